/*
 * Builds a one-frame command that turns one generic alert on or off: the header, an alert id byte,
 * a 0 or 1 flag byte and a CRC-16.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import uk.vallaren.connect.enums.R7CommandGenericAlertType;
import uk.vallaren.connect.enums.R7CommandType;

public class GenericAlertCommand
  extends CommandMessage
{
  public GenericAlertCommand(long id, short sequence, R7CommandGenericAlertType alertParameterId, boolean flag)
  {
    super(R7CommandType.R7CommandTypeGenericAlert, id, sequence);

    ArrayList<byte[]> body = new ArrayList();
    body.add(buildFrame(alertParameterId, flag));
    this.chunks = body;
  }

  private byte[] buildFrame(R7CommandGenericAlertType genericAlertType, boolean alertValue)
  {
    short frameLength = 11;

    ByteBuffer bb = ByteBuffer.allocate(20);

    bb.putShort(frameLength);

    bb.put(typeByte());
    bb.put(deviceIdBytes());
    bb.put(sequenceByte());

    // Alert ids start at 100: the constant with ordinal 2 is sent as 102, so enum order fixes the
    // id.
    bb.put((byte)(100 + genericAlertType.ordinal()));

    bb.put(alertValue ? (byte)1 : (byte)0);

    int crc16 = Crc16.compute(bb.array(), frameLength);
    bb.putShort((short)crc16);

    return bb.array();
  }
}
