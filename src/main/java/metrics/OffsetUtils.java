/*
 * Subtracts a fraction of the text bounds' width from x to get a left edge.
 */
package metrics;

import android.graphics.Rect;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    /**
     * The left edge that centres text of the given bounds on x: width 300, divisor 2 and x 540
     * give 390.
     */
    public static int computeOffset(Rect bounds, int divisor, int x) {
        // abs keeps inverted rects positive; width 301 with divisor 2 subtracts 150.
        return x - Math.abs(bounds.width()) / divisor;
    }
}
