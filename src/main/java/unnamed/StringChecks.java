package unnamed;

public class StringChecks {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
