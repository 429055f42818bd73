/*
 * Null tests shared by other classes; both methods are static and keep no state.
 */
package checks;

/**
 * Null-aware equality and the parameter checks that Kotlin-compiled code performs.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and null never equals a non-null; otherwise the first value's equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // The message includes the parameter's name so that the failing argument can be
            // identified.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
