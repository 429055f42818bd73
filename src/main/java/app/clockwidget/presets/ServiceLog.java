/*
 * Gives a connection one verbose channel, which writes with Log.v under the tag the log was
 * created with.
 */
package app.clockwidget.presets;

import android.util.Log;

/**
 * The log of a remote service connection, one channel per level.
 */
public final class ServiceLog {
    public final Channel verbose;

    public ServiceLog(String tag) {
        this.verbose = new Channel(tag);
    }

    public static final class Channel {
        private final String tag;

        Channel(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.v(tag, message);
        }
    }
}
