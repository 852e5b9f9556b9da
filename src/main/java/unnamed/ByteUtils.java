package unnamed;

import java.util.Arrays;

public class ByteUtils {
    /**
     * Copy of bytes filled with padByte up to length; an array already that long is returned as it is.
     */
    public static byte[] pad(byte[] bytes, int length, int padByte) {
        if (bytes.length >= length) {
            return bytes;
        }
        byte[] padded = Arrays.copyOf(bytes, length);
        Arrays.fill(padded, bytes.length, length, (byte) padByte);
        return padded;
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
