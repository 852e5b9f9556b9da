/*
 * Asks for part of a named log starting at a byte offset, in a body that splitBody cuts into two
 * chunks.
 */
package unnamed;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

public class GetLogSegmentCommand
  extends CommandMessage
{
  public GetLogSegmentCommand(long id, short sequence, String range, int offset)
  {
    super(R7CommandType.R7CommandTypeGetLogSegment, id, sequence);

    this.body = buildFrame(range, offset);

    this.chunks = splitBody();
  }

  public byte[] buildFrame(String range, int offset) {
    short frameLength = 26;

    // 40 = 26 frame bytes + 2 CRC + 12 spare, which makes the body exactly two 20-byte chunks.
    ByteBuffer bb = ByteBuffer.allocate(frameLength + 2 + 12);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());

    bb.put(encodeName(range));
    bb.put((byte)0);

    // The offset goes out big-endian: 0x00010203 is sent as 00 01 02 03.
    bb.put((byte)(offset >> 24 & 0xFF));
    bb.put((byte)(offset >> 16 & 0xFF));
    bb.put((byte)(offset >> 8 & 0xFF));
    bb.put((byte)(offset >> 0 & 0xFF));

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
