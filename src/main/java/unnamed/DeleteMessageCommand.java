/*
 * Builds a one-frame delete command carrying a 2-byte message id, which is kept in the inherited
 * status field so getStatus returns it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandType;

public class DeleteMessageCommand
  extends CommandMessage
{
  public DeleteMessageCommand(long id, short sequence, short messageId)
  {
    super(R7CommandType.R7CommandTypeDeleteMessage, id, sequence);

    this.status = messageId;

    ArrayList<byte[]> body = new ArrayList();
    body.add(buildFrame());
    this.chunks = body;
  }

  private byte[] buildFrame() {
    // 11 = 9 header bytes + 2 id bytes; the CRC follows at bytes 11-12 of the 20-byte frame.
    short frameLength = 11;

    ByteBuffer bb = ByteBuffer.allocate(20);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());

    bb.putShort((short)this.status);

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
