/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): a player's event dispatcher. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class bf2 {
    public interface Listener {
        void onEvent(ne2 event, int eventId, String message);
    }

    public interface Event {
        void invoke(Listener listener, int eventId);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** A new event. */
    public ne2 K() {
        return new ne2();
    }

    /** Sends the event to every listener. */
    public void H(ne2 event, int eventId, Event invoker) {
        for (Listener listener : new ArrayList<>(listeners)) {
            invoker.invoke(listener, eventId);
        }
    }
}
