package unnamed;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

/**
 * Writes one device parameter by its 16-bit id: the GetParameterCommand frame followed by the new
 * value.
 */
public class SetParameterRequest extends CommandMessage {

    short parameterId;

    public SetParameterRequest(long id, short sequence, short parameterId, byte[] value) {
        super(R7CommandType.R7CommandTypeSetParameter, id, sequence);

        this.parameterId = parameterId;
        this.payload = value;

        this.body = buildPacket();
        this.chunks = splitBody();
    }

    private byte[] buildPacket() {
        // 9 header bytes, parameter id 2, value
        short frameLength = (short) (11 + this.payload.length);

        ByteBuffer bb = ByteBuffer.allocate(frameLength + 2);
        bb.putShort(frameLength);
        bb.put(typeByte());
        bb.put(deviceIdBytes());
        bb.put(sequenceByte());
        // Big-endian, ByteBuffer's default order, like every other field of the frame.
        bb.putShort(this.parameterId);
        bb.put(this.payload);

        int crc16 = Crc16.compute(bb.array(), frameLength);
        bb.putShort((short) crc16);

        return bb.array();
    }
}
