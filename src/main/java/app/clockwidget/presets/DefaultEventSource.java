/*
 * Writes one debug log line per event containing only its name; the params bundle is ignored.
 */
package app.clockwidget.presets;

import android.os.Bundle;
import android.util.Log;

import events.EventSource;

/**
 * Logs the analytics events it is handed as breadcrumbs, by name.
 */
public final class DefaultEventSource implements EventSource {
    @Override
    public void handle(Bundle params, String name) {
        Log.d("FirebaseCrashlytics", "Breadcrumb " + name);
    }
}
