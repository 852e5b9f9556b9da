/*
 * Formats bytes as lowercase two-digit hex pairs separated by single spaces, so {0x0A, (byte)0xFF}
 * becomes "0a ff"; null input gives "NO BYTES".
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import java.util.Locale;

public class HexDump
{
    protected final static char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes)
    {
        if( bytes != null )
        {
            // Create a 2 character buffer per byte to save ourselves the drama of string operations
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF stops a negative byte from sign-extending, so (byte)0xFF
                // indexes F twice instead of going past the table.
                int v = bytes[i] & 0xFF;
                chars[i * 2] = HEX_CHARS[v >>> 4];
                chars[i * 2 + 1] = HEX_CHARS[v & 0x0F];
            }

            String value = new String(chars);

            return Joiner.on(" ").join(Splitter.fixedLength(2).split(value)).toLowerCase(Locale.UK);
        } else return "NO BYTES";
    }
}
