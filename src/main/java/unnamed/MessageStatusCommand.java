/*
 * Sends a message status under the send-message type; its 13-byte frame puts a zero byte and the
 * 2-byte status before the sequence and ends with a constant 2, where SendMessageCommand puts 3.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandType;

public class MessageStatusCommand
  extends CommandMessage
{
  public MessageStatusCommand(long id, short sequence, short messageStatus)
  {
    super(R7CommandType.R7CommandTypeSendMessage, id, sequence);

    this.status = messageStatus;

    ArrayList<byte[]> body = new ArrayList();
    body.add(buildFrame());

    this.chunks = body;
  }

  private byte[] buildFrame()
  {
    // 13 = 2 length + 1 type + 5 id + 1 zero + 2 status + 1 sequence + 1 constant.
    short frameLength = 13;

    ByteBuffer bb = ByteBuffer.allocate(20);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put((byte)0);

    bb.putShort((short)this.status);

    bb.put(sequenceByte());

    bb.put((byte)2);

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
