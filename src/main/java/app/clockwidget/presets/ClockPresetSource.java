/*
 * Stateless adapter with two interchangeable instances: get returns c() on the v9_2 reached
 * through u9_2.q.p.zza(), and d casts its argument to n30 and calls j().
 */
package app.clockwidget.presets;

import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v9_2;

public final class ClockPresetSource implements ValueSupplier, pr0 {
    public static final ClockPresetSource INSTANCE = new ClockPresetSource();
    public static final ClockPresetSource ALT_INSTANCE = new ClockPresetSource();

    @Override public Object get() {
        return ((v9_2) u9_2.q.p.zza()).c();
    }

    /**
     * A ClassCastException is thrown when the argument is not an n30.
     */
    @Override public void d(Object instance) {
        ((n30) instance).j();
    }
}
