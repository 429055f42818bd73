/*
 * Throws IllegalStateException on null and otherwise returns the value unchanged, so a read can be
 * wrapped inline.
 */
package app.clockwidget.presets;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkInitialized(T value) {
        if (value == null) {
            throw new IllegalStateException("Component not initialized");
        }
        return value;
    }
}
