/*
 * Computes a 16-bit CRC (polynomial 0x1021, start value zero) over the first length bytes, one
 * byte per loop step.
 */
package unnamed;

public class Crc16 {
    public static short compute(byte[] bytes, int length) {
        short crc = 0;
        int index = 0;

        while (length-- > 0) {
            int val = (crc >> 8 ^ bytes[index]) & 0xff;
            val ^= val >> 4;
            crc = (short) ((crc << 8 ^ val << 12 ^ val << 5 ^ val) & 0xffff);
            index++;
        }
        return crc;
    }
}
