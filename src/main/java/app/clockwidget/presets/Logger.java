/*
 * Logs errors at error level; a null message is logged as the text "null".
 */
package app.clockwidget.presets;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
