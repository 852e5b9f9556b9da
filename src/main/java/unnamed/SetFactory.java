package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Creates the mutable sets the SDK fills.
 */
public class SetFactory {
    public static <T> Set<T> newSet() {
        return new HashSet<T>();
    }
}
