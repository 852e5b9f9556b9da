package unnamed;

import java.util.Comparator;

public class Comparators {
    private static final Comparators INSTANCE = new Comparators();

    public static Comparators instance() {
        return INSTANCE;
    }

    /**
     * Natural order; null sorts first.
     */
    public <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        return Comparator.nullsFirst(Comparator.<T>naturalOrder());
    }
}
