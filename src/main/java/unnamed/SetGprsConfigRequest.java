package unnamed;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

/**
 * Sets one GPRS configuration entry, in the key, length, value form the device reports them in.
 */
public class SetGprsConfigRequest extends CommandMessage {

    public SetGprsConfigRequest(long id, short sequence, int attribute, byte[] value) {
        super(R7CommandType.R7CommandTypeSetGprsConfig, id, sequence);

        this.payload = value;

        this.body = buildPacket(attribute);
        this.chunks = splitBody();
    }

    private byte[] buildPacket(int attribute) {
        // 9 header bytes, key 1, length 1, value
        short frameLength = (short) (9 + 1 + 1 + this.payload.length);

        ByteBuffer bb = ByteBuffer.allocate(frameLength + 2);
        bb.putShort(frameLength);
        bb.put(typeByte());
        bb.put(deviceIdBytes());
        bb.put(sequenceByte());
        // Only the low 8 bits of attribute are written as the key.
        bb.put((byte) attribute);
        // The value's length goes in a single byte.
        bb.put((byte) this.payload.length);
        bb.put(this.payload);

        int crc16 = Crc16.compute(bb.array(), frameLength);
        bb.putShort((short) crc16);

        return bb.array();
    }
}
