/*
 * Asks for the log listing of one date; the four date bytes fit one 20-byte chunk after splitBody.
 */
package unnamed;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

public class GetLogListingCommand
  extends CommandMessage
{
  public GetLogListingCommand(long id, short sequence, int year, int month, int day)
  {
    super(R7CommandType.R7CommandTypeGetLogListing, id, sequence);

    this.body = buildFrame(year, month, day, 1);
    this.chunks = splitBody();
  }

  public byte[] buildFrame(int year, int month, int day, int length)
  {
    short frameLength = 13;

    ByteBuffer bb = ByteBuffer.allocate(20);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());

    // Year is sent as an offset from 2000, so 2024 becomes 24; the constructor always passes a
    // length of 1.
    bb.put((byte)(year - 2000));
    bb.put((byte)month);
    bb.put((byte)day);
    bb.put((byte)length);

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
