package unnamed;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

/**
 * Hands a message to the device for satellite transmission: the 9-byte header, the 2-byte message
 * id, the data and the CRC, cut into 20-byte chunks. The message id is also kept as status, so the
 * frames report progress under it. Firmware that needs aligned messages gets the data zero-padded
 * so that the frame ends on a chunk boundary, the padding counted in the length.
 */
public class SendMessageRequest extends CommandMessage {

    public SendMessageRequest(long id, short sequence, short messageId, byte[] data, boolean align) {
        super(R7CommandType.R7CommandTypeSendMessage, id, sequence);

        this.status = messageId;
        this.payload = data;

        this.body = buildPacket(align);
        this.chunks = splitBody();
    }

    private byte[] buildPacket(boolean align) {
        // 9 header bytes, message id 2, data; the CRC adds 2 more
        int frameLength = 9 + 2 + this.payload.length;
        // Example: 30 data bytes give 41; 41 + 2 = 43, so 17 padding bytes raise frameLength to 58
        // and the buffer to 60, three full chunks.
        if (align && (frameLength + 2) % 20 != 0) {
            frameLength += 20 - (frameLength + 2) % 20;
        }

        ByteBuffer bb = ByteBuffer.allocate(frameLength + 2);
        bb.putShort((short) frameLength);
        bb.put(typeByte());
        bb.put(deviceIdBytes());
        bb.put(sequenceByte());
        bb.putShort(this.status);
        bb.put(this.payload);

        // Jumps past any zero padding so the CRC lands right after frameLength bytes and covers
        // the padding too.
        bb.position(frameLength);
        int crc16 = Crc16.compute(bb.array(), frameLength);
        bb.putShort((short) crc16);

        return bb.array();
    }
}
