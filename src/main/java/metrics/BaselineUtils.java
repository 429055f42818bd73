/*
 * Adds a fraction of the text bounds' height to y to get a baseline.
 */
package metrics;

import android.graphics.Rect;

public final class BaselineUtils {
    private BaselineUtils() {
    }

    /**
     * The baseline that centres text of the given bounds on y: height 120, divisor 2 and y 960
     * give 1020.
     */
    public static int computeBaseline(Rect bounds, int divisor, int y) {
        // Integer division truncates: height 121 with divisor 2 adds 60, and divisor 0 throws
        // ArithmeticException.
        return y + Math.abs(bounds.height()) / divisor;
    }
}
