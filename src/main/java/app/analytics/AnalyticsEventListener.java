/*
 * Takes analytics messages, logs each at verbose level, and passes the event name with its params
 * bundle to one of two handlers, picked by the origin stored in the bundle.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import events.EventHandler;

import java.util.Locale;

import tracking.AnalyticsService;

public final class AnalyticsEventListener implements AnalyticsService.MessageListener {
    public EventHandler crashlyticsHandler;
    public EventHandler defaultHandler;

    @Override
    public final void onMessageReceived(int id, Bundle extras) {
        String msg = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, extras);
        // The message is formatted even when verbose logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
        // A message without a name string is dropped.
        String str = extras.getString("name");
        if (str == null) return;
        Bundle bundle = extras.getBundle("params");
        // A missing params bundle is replaced by an empty one, so such an event goes to the
        // default handler.
        if (bundle == null) bundle = new Bundle();
        // Events whose origin is "clx" go to the crashlytics handler.
        EventHandler handler = "clx".equals(bundle.getString("_o"))
                ? this.crashlyticsHandler
                : this.defaultHandler;
        // Either handler may be unset, and then the event is dropped.
        if (handler != null) {
            handler.handle(bundle, str);
        }
    }
}
