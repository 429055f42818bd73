/*
 * Reads the current display width of an activity's window, filling a fresh DisplayMetrics on each
 * call so that nothing is cached.
 */
package app.clockwidget.presets;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    /** The display width in pixels; 0 without an activity. */
    public static int screenWidth(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
