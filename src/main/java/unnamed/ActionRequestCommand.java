package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandActionRequestType;
import uk.vallaren.connect.enums.R7CommandType;

/**
 * Asks the device to perform one action, sent as a single 20-byte chunk.
 */
public class ActionRequestCommand extends CommandMessage {
	public ActionRequestCommand(long id, short sequence, R7CommandActionRequestType actionRequestType) {
		super(R7CommandType.R7CommandTypeActionRequest, id, sequence);
		
		ArrayList<byte[]> chunks = new ArrayList();
		chunks.add(buildFrame(actionRequestType));
		this.chunks = chunks;
	}
	
	private byte[] buildFrame(R7CommandActionRequestType actionRequestType) {
		// R7CommandHeader = 9 bytes
		// byte actionRequestType = 1 byte
		// crc16 = 2 bytes
		short frameLength = 9 + 1;
		
		ByteBuffer bb = ByteBuffer.allocate(20); // allocate buffer to full frame size
		bb.putShort(frameLength); // set the length in the header
		bb.put(typeByte());
		bb.put(deviceIdBytes());
		bb.put(sequenceByte());
		// The action is sent as its enum ordinal, so R7CommandActionRequestType order is part of
		// the protocol.
		bb.put((byte) actionRequestType.ordinal());
		
		// The CRC covers the first 10 bytes of the buffer, the length field included.
		int crc16 = Crc16.compute(bb.array(), frameLength);
		bb.putShort((short) crc16); // put the short into message buffer (converts to two separate bytes)
		
		return bb.array();
	}
}
