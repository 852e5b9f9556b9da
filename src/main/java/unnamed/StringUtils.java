package unnamed;

/**
 * String helpers used by the device model and ConnectComms.
 */
public class StringUtils {
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Appends padChar until the text is length characters long; longer text is returned as it is.
     */
    public static String pad(String value, int length, char padChar) {
        StringBuilder sb = new StringBuilder(value);
        while (sb.length() < length) {
            sb.append(padChar);
        }
        return sb.toString();
    }
}
