/*
 * Turns a 17-byte profile into one frame: byte 0 as driving style, bytes 1-6 as company and bytes
 * 7-16 as registration, with spaces swapped for zeros, then a CRC. The 28-byte result is split
 * into two chunks.
 */
package unnamed;

import java.nio.ByteBuffer;

import uk.vallaren.connect.enums.R7CommandType;

public class InternalCommand extends CommandMessage {
    public InternalCommand(long id, short sequence, byte[] profile) {
        super(R7CommandType.R7CommandTypeInternal, id, sequence);

        byte[] drivingStyle = new byte[1];
        // profile must hold at least 17 bytes or these copies throw
        // ArrayIndexOutOfBoundsException; bytes past index 16 are ignored.
        System.arraycopy(profile, 0, drivingStyle, 0, 1);

        byte[] company = new byte[6];
        System.arraycopy(profile, 1, company, 0, 6);
        byte[] carRegistration = new byte[10];
        System.arraycopy(profile, 7, carRegistration, 0, 10);

        // spaces are replaced by zero bytes
        for (int i = 0; i < 6; i++) if (company[i] == 32) company[i] = 0;
        for (int i = 0; i < 10; i++) if (carRegistration[i] == 32) carRegistration[i] = 0;

        this.body = buildPacket(drivingStyle, company, carRegistration);
        this.chunks = splitBody();
    }

    private byte[] buildPacket(byte[] drivingStyle, byte[] company, byte[] carRegistration)
    {
        short frameLength = 26; // 9 header + 1 + 6 + 10 data bytes; + 2 crc = 28

        // 28 bytes gives splitBody two chunks: 20, then 8 followed by 12 zeros.
        ByteBuffer bb = ByteBuffer.allocate(frameLength + 2);

        bb.putShort(frameLength);

        bb.put(typeByte());
        bb.put(deviceIdBytes());
        bb.put(sequenceByte());
        bb.put(drivingStyle);
        bb.put(company);
        bb.put(carRegistration);

        int crc16 = Crc16.compute(bb.array(), frameLength);
        bb.putShort((short) crc16);

        return bb.array();
    }
}
