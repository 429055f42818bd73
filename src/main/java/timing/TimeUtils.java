package timing;

import app.clockwidget.presets.WallClock;

import java.util.regex.Pattern;

/**
 * Time helpers over a shared clock.
 */
public final class TimeUtils {
    /** An HTTP Retry-After value given in whole seconds. */
    public static final Pattern pattern = Pattern.compile("\\d+");
    public static TimeUtils instance;

    public final WallClock clock;

    public TimeUtils(WallClock clock) {
        this.clock = clock;
    }
}
