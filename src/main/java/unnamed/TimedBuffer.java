/*
 * Reassembles length-prefixed messages from byte pieces that arrive over time. append adds data,
 * first dropping whatever was held if nothing arrived for 10 seconds, and readMessage takes one
 * complete message off the front, keeping any extra bytes. Every method locks the instance.
 */
package unnamed;

import com.google.common.primitives.Bytes;

import java.util.Arrays;
import java.util.Date;

public class TimedBuffer
{
    private Date expiry;
    private byte[] buffer;

    public TimedBuffer()
    {
        reset(false);
    }

    public void refreshExpiry()
    {
        synchronized (this)
        {
            // Expiry is wall-clock time 10 s from now, renewed on each append and reset.
            this.expiry = new Date(new Date().getTime() + 10000L);
        }
    }

    public void reset(boolean clearBuffer)
    {
        synchronized (this)
        {
            refreshExpiry();

            if (!clearBuffer) {
                byte[] previous = this.buffer;
                if (previous != null) {
                    int length = previous.length;
                }
            }

            this.buffer = null;
        }
    }

    public void append(byte[] data)
    {
        synchronized (this)
        {
            if (new Date().after(this.expiry)) {
                reset(false);
            }

            refreshExpiry();

            if (this.buffer != null) {
                this.buffer = Bytes.concat(this.buffer, data);
            }
            else {
                // The caller's array is kept without copying when the buffer is empty, so it must
                // not be changed afterwards.
                this.buffer = data;
            }
        }
    }

    public byte[] readMessage()
    {
        synchronized (this)
        {
            byte[] localBuffer = this.buffer;

            if (localBuffer != null && localBuffer.length > 2) {
                // Big-endian length not counting its own 2 bytes: 00 0B needs 13 bytes in all, and
                // a 15-byte buffer returns 13 and keeps 2.
                int messageLength = ((localBuffer[0] & 0xFF) << 8) + ((localBuffer[1] & 0xFF) << 0);

                if (localBuffer.length >= messageLength + 2) {
                    // Only this message is returned, including the length prefix; any extra
                    // trailing bytes stay buffered for the next read.
                    byte[] message = Arrays.copyOf(localBuffer, messageLength + 2);
                    reset(true);
                    if (localBuffer.length > messageLength + 2) {
                        this.buffer = Arrays.copyOfRange(localBuffer, messageLength + 2, localBuffer.length);
                    }
                    return message;
                }
            }
        }

        return null;
    }
}
