/*
 * Closes a resource at the end of a block while keeping the block's own failure as the one that
 * surfaces.
 */
package app.clockwidget.presets;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * Closes the resource; when cause is set, a failure to close is added to it as suppressed
     * instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
