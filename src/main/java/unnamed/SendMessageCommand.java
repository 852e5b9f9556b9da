/*
 * Builds a variable-length message frame carrying a status, the user name, the device label, a
 * fixed OS string and the phone model, with 0xFF between text fields, then splits it into 20-byte
 * chunks.
 */
package unnamed;

import android.os.Build;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

public class SendMessageCommand extends CommandMessage {
	private String userName = null;
	private String deviceLabel = null;

    public SendMessageCommand(long id, short sequence, String userName, String deviceLabel, short status) {
        super(R7CommandType.R7CommandTypeSendMessage, id, sequence);

        this.userName = userName;
        this.deviceLabel = deviceLabel;
        this.status = status;
        
        this.body = buildPacket();
        this.chunks = splitBody();
    }
    
    private byte[] buildPacket() {
    	String model = Build.MODEL;
    	model.trim();
    	String operatingSystem = "Android Device";
    	operatingSystem = operatingSystem.trim();

    	// userName and deviceLabel must be non-null; all text goes out in the platform default
    	// charset.
    	byte[] userNameBytes = userName.getBytes();
    	byte[] deviceLabelBytes = deviceLabel.getBytes();
    	byte[] operatingSystemBytes = operatingSystem.getBytes();
    	byte[] modelBytes = model.getBytes();
    	
    	int j = 13; // calculate the message length to be allocated in the buffer: header + user + label + os + model length
    	// With a 2-byte name and label and a 5-byte model, j = 13 + 3 + 3 + 15 + 5 = 39, so the
    	// 41-byte buffer gives three chunks.
    	j += userNameBytes.length + 1;
        j += deviceLabelBytes.length + 1;
        j += operatingSystemBytes.length + 1;
        j += modelBytes.length;
        
        // The +2 and -2 cancel, so the length field equals j and excludes the CRC, which the j + 2
        // buffer makes room for.
        short frameLength = (short)(j + 2 - 2);
    	ByteBuffer bb = ByteBuffer.allocate(j + 2);
    	bb.putShort(frameLength);
    	bb.put(typeByte());
    	bb.put(deviceIdBytes());
    	bb.put((byte)0);
    	bb.putShort((short)status);
    	bb.put(sequenceByte());
    	bb.put((byte)3);
    	bb.put(userNameBytes);
    	bb.put((byte)-1);
    	bb.put(deviceLabelBytes);
    	bb.put((byte)-1);
    	bb.put(operatingSystemBytes);
    	bb.put((byte)-1);
    	bb.put(modelBytes);
    	
    	int crc16 = Crc16.compute(bb.array(), frameLength);
        bb.putShort((short) crc16);
        
        return bb.array();
    }
}
