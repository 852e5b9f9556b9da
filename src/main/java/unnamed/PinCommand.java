/*
 * Builds a one-frame command carrying the old and new PIN as 2-byte big-endian values after the
 * header.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandType;

public class PinCommand
  extends CommandMessage {
    public PinCommand(long id, short sequence, short oldPin, short newPin) {
        super(R7CommandType.R7CommandTypePin, id, sequence);

        ArrayList<byte[]> body = new ArrayList();
        body.add(buildFrame(oldPin, newPin));
        this.chunks = body;
    }

    private byte[] buildFrame(short oldPin, short newPin)
    {
        // 13 = 9 header bytes + two 2-byte PINs; the CRC follows at bytes 13-14 of the 20-byte
        // frame.
        short frameLength = 13;

        ByteBuffer bb = ByteBuffer.allocate(20);

        bb.putShort(frameLength);

        bb.put(typeByte());
        bb.put(deviceIdBytes());
        bb.put(sequenceByte());

        bb.putShort((short)oldPin);
        bb.putShort((short)newPin);

        int crc16 = Crc16.compute(bb.array(), frameLength);
        bb.putShort((short)crc16);

        return bb.array();
    }
}
