/*
 * Stand-in for the analytics (measurement) service (not rebuilt): logged events reach the
 * registered listeners as messages with the event's name and parameters.
 */
package tracking;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsService {
    public interface MessageListener {
        void onMessageReceived(int id, Bundle extras);
    }

    public static final int EVENT_MESSAGE = 1;

    private final List<MessageListener> listeners = new ArrayList<>();

    public synchronized void registerListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void logEvent(String origin, String name, Bundle params) {
        Bundle withOrigin = new Bundle(params);
        withOrigin.putString("_o", origin);
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putBundle("params", withOrigin);
        List<MessageListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (MessageListener listener : current) {
            listener.onMessageReceived(EVENT_MESSAGE, extras);
        }
    }
}
