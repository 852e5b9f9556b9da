package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandType;

/**
 * Asks the device for its GPRS configuration; the reply lists key, length, value entries.
 */
public class GprsConfigRequest extends CommandMessage {

    public GprsConfigRequest(long id, short sequence) {
        super(R7CommandType.R7CommandTypeGetGprsConfig, id, sequence);

        ArrayList<byte[]> body = new ArrayList();
        // The whole request fits one chunk, so chunks is filled directly without splitBody.
        body.add(buildFrame());
        this.chunks = body;
    }

    private byte[] buildFrame() {
        // Only the 9-byte header is counted; the CRC follows it.
        short frameLength = 9;

        // One full 20-byte chunk: the 9-byte header and the 2 CRC bytes leave 9 zero bytes after
        // them.
        ByteBuffer bb = ByteBuffer.allocate(20);
        bb.putShort(frameLength);
        bb.put(typeByte());
        bb.put(deviceIdBytes());
        bb.put(sequenceByte());

        int crc16 = Crc16.compute(bb.array(), frameLength);
        bb.putShort((short) crc16);

        return bb.array();
    }
}
