package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text on a literal separator, keeping empty pieces, or into pieces of a fixed length (the
 * last one may be shorter).
 */
public class StringSplitter {
    private final String separator;
    private final int chunkLength;

    private StringSplitter(String separator, int chunkLength) {
        this.separator = separator;
        this.chunkLength = chunkLength;
    }

    public static StringSplitter on(String separator) {
        return new StringSplitter(separator, 0);
    }

    public static StringSplitter chunk(int length) {
        return new StringSplitter(null, length);
    }

    public List<String> split(String value) {
        List<String> pieces = new ArrayList<String>();
        if (separator == null) {
            for (int i = 0; i < value.length(); i += chunkLength) {
                pieces.add(value.substring(i, Math.min(value.length(), i + chunkLength)));
            }
            return pieces;
        }
        int start = 0;
        int index;
        while ((index = value.indexOf(separator, start)) >= 0) {
            pieces.add(value.substring(start, index));
            start = index + separator.length();
        }
        pieces.add(value.substring(start));
        return pieces;
    }
}
