/*
 * Builds a tracker status request: the header plus one zero byte, then a CRC, in a 20-byte body
 * that splitBody leaves as a single chunk.
 */
package unnamed;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

public class TrackerStatusCommand
  extends CommandMessage
{
  public TrackerStatusCommand(long id, short sequence)
  {
    super(R7CommandType.R7CommandTypeTrackerStatus, id, sequence);

    this.body = buildFrame();

    this.chunks = splitBody();
  }

  private byte[] buildFrame() {
    // 10 = 9 header bytes + the zero byte; the CRC takes bytes 10-11.
    short frameLength = 10;

    ByteBuffer bb = ByteBuffer.allocate(20);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());

    bb.put((byte)0);

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
