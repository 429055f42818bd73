/*
 * Stand-in for an internal class of Google Mobile Ads (not rebuilt) that stands in this package
 * under its obfuscated name: it hands one message event to a dispatcher's listener.
 */
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.bf2;
import com.google.android.gms.internal.ads.ne2;

public final class l_2 implements bf2.Event {
    public final ne2 event;
    public final String message;

    public l_2(ne2 event, String message) {
        this.event = event;
        this.message = message;
    }

    @Override
    public void invoke(bf2.Listener listener, int eventId) {
        listener.onEvent(event, eventId, message);
    }
}
