/*
 * Asks for a log index by a range name, sent as a 12-byte zero-padded field plus a zero byte.
 */
package unnamed;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

public class GetLogIndexCommand
  extends CommandMessage
{
  public GetLogIndexCommand(long id, short sequence, String range)
  {
    super(R7CommandType.R7CommandTypeGetLogIndex, id, sequence);

    this.body = buildFrame(range);

    this.chunks = splitBody();
  }

  private byte[] buildFrame(String range) {
    short frameLength = 22;

    // 24 bytes = 22 + CRC, so splitBody yields two chunks; range must encode to at most 12 bytes
    // or put throws BufferOverflowException.
    ByteBuffer bb = ByteBuffer.allocate(frameLength + 2);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());

    bb.put(encodeName(range));
    bb.put((byte)0);

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
