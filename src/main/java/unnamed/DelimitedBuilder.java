package unnamed;

/**
 * Joins the string forms of the items with a delimiter between them.
 */
public class DelimitedBuilder {
    private final String delimiter;

    private DelimitedBuilder(String delimiter) {
        this.delimiter = delimiter;
    }

    public static DelimitedBuilder delimiter(String delimiter) {
        return new DelimitedBuilder(delimiter);
    }

    public String join(Iterable<?> items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) sb.append(delimiter);
            sb.append(item);
        }
        return sb.toString();
    }
}
