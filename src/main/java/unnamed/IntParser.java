package unnamed;

public class IntParser {
    /**
     * Decimal value of the text, or null when it is not a valid int.
     */
    public static Integer parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
