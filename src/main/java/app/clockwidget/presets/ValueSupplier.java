/*
 * A single no-argument getter that returns an untyped value, which callers must cast.
 */
package app.clockwidget.presets;

public interface ValueSupplier {
    Object get();
}
