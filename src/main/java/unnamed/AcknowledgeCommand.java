/*
 * Builds the one-frame command that acknowledges a message id: the shared header from
 * CommandMessage, the 2-byte id, then a CRC-16, stored as the only chunk.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandType;

public class AcknowledgeCommand extends CommandMessage {
	public AcknowledgeCommand(long id, short sequence, short messageId) {
		super(R7CommandType.R7CommandTypeAcknowledgeMessageStatus, id, sequence);
		
		ArrayList<byte[]> body = new ArrayList<byte[]>();
		body.add(buildFrame(messageId));
		
		this.chunks = body;
	}
	
	private byte[] buildFrame(short messageId) {
		// R7CommandHeader = 9 bytes
		// short messageId = 2 bytes
		// crc16 = 2 bytes
		short frameLength = 9 + 2;

		// Fixed at 20 bytes so the frame is one chunk; the CRC lands at bytes 11-12 and every byte
		// after it stays zero.
		ByteBuffer bb = ByteBuffer.allocate(20);
		bb.putShort(frameLength);
		bb.put(typeByte());
		bb.put(deviceIdBytes());
		bb.put(sequenceByte());
		bb.putShort(messageId);
		
		int crc16 = Crc16.compute(bb.array(), frameLength);
		bb.putShort((short) crc16);
		
		return bb.array();
	}
}
