package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Creates the mutable lists the SDK fills.
 */
public class ListFactory {
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<T>();
    }

    public static <T> ArrayList<T> newList() {
        return new ArrayList<T>();
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return new ArrayList<T>(Arrays.asList(items));
    }
}
