/*
 * Wraps a WallClock; the constructor never assigns the static instance.
 */
package timing;

import app.clockwidget.presets.WallClock;

/**
 * Time helpers over a shared clock.
 */
public final class TimeUtils {
    public static TimeUtils instance;

    public final WallClock clock;

    public TimeUtils(WallClock clock) {
        this.clock = clock;
    }
}
