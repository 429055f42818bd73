/* Stand-in for Crashlytics' analytics event handler (internal, not rebuilt). */
package events;

import android.os.Bundle;

public interface EventHandler {
    void handle(Bundle params, String name);
}
