package unnamed;

import java.util.Comparator;

/**
 * Compares pairs in the order they are added; the first pair that differs decides.
 */
public class ComparatorChain {
    private int result = 0;

    public static ComparatorChain create() {
        return new ComparatorChain();
    }

    public <T> ComparatorChain add(T left, T right, Comparator<? super T> comparator) {
        if (result == 0) {
            result = comparator.compare(left, right);
        }
        return this;
    }

    public int compare() {
        return result;
    }
}
