/*
 * Builds a one-frame request for a single device parameter, identified by a 2-byte big-endian id
 * after the header.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandType;

public class GetParameterCommand
  extends CommandMessage
{
  short parameterId;

  public GetParameterCommand(long id, short sequence, short parameterId)
  {
    super(R7CommandType.R7CommandTypeGetParameter, id, sequence);

    // Must be set before buildFrame runs, since buildFrame reads this field rather than taking a
    // parameter.
    this.parameterId = parameterId;

    ArrayList<byte[]> body = new ArrayList();
    body.add(buildFrame());
    this.chunks = body;
  }

  private byte[] buildFrame() {
    short frameLength = 11;

    ByteBuffer bb = ByteBuffer.allocate(20);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());

    bb.putShort((short)this.parameterId);

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
