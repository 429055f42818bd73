/*
 * Static helpers: an offset plus the absolute rect height times a factor, and string
 * concatenation.
 */
package app.wallpaper;

import android.graphics.Rect;

public final class LayoutUtils {
    public static int computeOffset(Rect rect, int factor, int offset) {
        return (offset + (Math.abs(rect.height()) * factor));
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
