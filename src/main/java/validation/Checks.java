package validation;

public final class Checks {
    private Checks() {}

    /** Refuses a null or empty string with the given message. */
    public static String checkNotEmpty(String value, Object errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
