package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetConstants {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final Charset ASCII = StandardCharsets.US_ASCII;
    /** Charset of the firmware cache file. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
