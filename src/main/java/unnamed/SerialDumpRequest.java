/*
 * Builds a request that fits in one chunk: a 9-byte header with no body, followed by its CRC.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandType;

/**
 * Asks the device for a dump of its serial (comms board) state; the reply reaches
 * deviceSerialDump.
 */
public class SerialDumpRequest extends CommandMessage {

    public SerialDumpRequest(long id, short sequence) {
        super(R7CommandType.R7CommandTypeSerialDump, id, sequence);

        ArrayList<byte[]> body = new ArrayList();
        body.add(buildFrame());
        this.chunks = body;
    }

    private byte[] buildFrame() {
        short frameLength = 9;

        // Allocates 20 bytes so the frame fills one whole chunk. The bytes after the CRC stay
        // zero.
        ByteBuffer bb = ByteBuffer.allocate(20);
        bb.putShort(frameLength);
        bb.put(typeByte());
        bb.put(deviceIdBytes());
        bb.put(sequenceByte());

        // The CRC covers the 9 header bytes and is written straight after them, at the buffer's
        // current position.
        int crc16 = Crc16.compute(bb.array(), frameLength);
        bb.putShort((short) crc16);

        return bb.array();
    }
}
