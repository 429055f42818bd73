package app.clockwidget.presets;

import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.measurement.u9_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags that the suppliers read.
 */
public final class FlagDefaults {
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(sa_2.q.zza(), u9_2.q.p.zza()));

    private FlagDefaults() {
    }
}
