/*
 * Base for the device commands: it keeps the command type, device id and sequence, and gives
 * subclasses the header bytes and padding helpers. Each subclass builds its frame in its
 * constructor, then fills chunks either with that single 20-byte frame or by putting the frame in
 * body and calling splitBody.
 */
package unnamed;

import com.google.common.primitives.Bytes;

import java.util.ArrayList;
import java.util.Arrays;

import uk.vallaren.connect.enums.R7CommandType;

public class CommandMessage {
    protected R7CommandType type;
    protected ArrayList<byte[]> chunks;
    protected long deviceId;
    protected short sequence;
    protected short status;
    protected byte[] body;
    protected byte[] payload;

    public CommandMessage(R7CommandType t, long id, short seq) {
        this.type = t;
        this.deviceId = id;
        this.sequence = seq;
        this.status = (short)0;
        this.chunks = new ArrayList();
        this.body = new byte[1];
    }

    /**
     * Writes the low 40 bits of deviceId big-endian, so 0x0102030405 gives 01 02 03 04 05 and any
     * higher bits are dropped.
     */
    protected byte[] deviceIdBytes() {
        byte[] bytes = new byte[5];
        bytes[0] = ((byte)(int)(this.deviceId >> 32 & 0xFF));
        bytes[1] = ((byte)(int)(this.deviceId >> 24 & 0xFF));
        bytes[2] = ((byte)(int)(this.deviceId >> 16 & 0xFF));
        bytes[3] = ((byte)(int)(this.deviceId >> 8 & 0xFF));
        bytes[4] = ((byte)(int)(this.deviceId >> 0 & 0xFF));
        return bytes;
    }

    /**
     * Zero-pads the default-charset bytes to 12; Bytes.ensureCapacity returns a name of 12 or more
     * bytes unchanged, not cut.
     */
    protected byte[] encodeName(String name) {
        byte[] paddedBytes = Bytes.ensureCapacity(name.getBytes(), 12, 0);

        return paddedBytes;
    }

    /**
     * The wire value is the enum ordinal, so reordering R7CommandType changes it.
     */
    protected byte typeByte() {
        return (byte)this.type.ordinal();
    }

    /**
     * Only the low 8 bits survive: sequence 300 is sent as 44.
     */
    protected byte sequenceByte() {
        return (byte)this.sequence;
    }

    protected ArrayList<byte[]> splitBody() {
        ArrayList<byte[]> bodies = new ArrayList();

        int chunkSize = 20;
        int length = this.body.length;
        // A 28-byte body gives ceil(28/20) = 2 chunks, the second holding 8 bytes then 12 zeros.
        int chunks = (int)Math.ceil(length / (float) chunkSize);

        for (int i = 0; i < chunks; i++) {
            int offset = 20 * i;
            int chunkLength = (int)Math.min(20.0F, length - 20 * i);
            byte[] chunk = Arrays.copyOfRange(this.body, offset, offset + chunkLength);
            chunk = Bytes.ensureCapacity(chunk, 20, 0);
            bodies.add(chunk);
        }

        return bodies;
    }

    public ArrayList<byte[]> getChunks()
    {
        return this.chunks;
    }

    public R7CommandType getType()
    {
        return this.type;
    }

    public short getStatus()
    {
        return this.status;
    }
}
