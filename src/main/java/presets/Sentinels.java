/*
 * Holds NULL, an identity-compared marker for containers that reject null; it prints as NULL.
 */
package presets;

/**
 * Markers that stand for a value where null cannot be stored.
 */
public final class Sentinels {
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private Sentinels() {
    }
}
