/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): the queue of pending signal futures. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalQueue {
    private final List<kv1> futures = new ArrayList<>();

    public synchronized void b(kv1 future) {
        futures.add(future);
    }

    public synchronized List<kv1> pending() {
        return Collections.unmodifiableList(new ArrayList<>(futures));
    }
}
