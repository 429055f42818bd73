/* Stand-in for Crashlytics' default event receiver (internal, not rebuilt): logs each event. */
package sink;

import android.os.Bundle;
import android.util.Log;

public final class DefaultEventSink implements EventSink {
    @Override
    public void handle(Bundle params, String name) {
        Log.d("FirebaseCrashlytics", "Logging event " + name + " to Crashlytics");
    }
}
