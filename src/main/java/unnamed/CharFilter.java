package unnamed;

/**
 * Counts or removes every occurrence of one character.
 */
public class CharFilter {
    private final char match;

    private CharFilter(char match) {
        this.match = match;
    }

    public static CharFilter on(char match) {
        return new CharFilter(match);
    }

    public int count(CharSequence sequence) {
        int count = 0;
        for (int i = 0; i < sequence.length(); i++) {
            if (sequence.charAt(i) == match) count++;
        }
        return count;
    }

    public String removeFrom(CharSequence sequence) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sequence.length(); i++) {
            if (sequence.charAt(i) != match) sb.append(sequence.charAt(i));
        }
        return sb.toString();
    }
}
