/* Stand-in for Crashlytics' default event receiver (internal, not rebuilt): logs each event. */
package sink;

import android.os.Bundle;
import android.util.Log;

public final class DefaultEventSink implements EventSink {
    public int received;

    @Override
    public void handle(Bundle params, String name) {
        received++;
        Log.d("FirebaseCrashlytics", "Logging event " + name + " to Crashlytics");
    }
}
