/*
 * Builds the header-only command that asks the device for its next message, as one 20-byte chunk.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandType;

public class GetNextMessageCommand
  extends CommandMessage
{
  public GetNextMessageCommand(long id, short sequence)
  {
    super(R7CommandType.R7CommandTypeGetNextMessage, id, sequence);

    ArrayList<byte[]> body = new ArrayList();
    body.add(buildFrame());
    this.chunks = body;
  }

  private byte[] buildFrame() {
    // Just the 9 header bytes, so the CRC sits at bytes 9-10 and the rest is zero.
    short frameLength = 9;

    ByteBuffer bb = ByteBuffer.allocate(20);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
