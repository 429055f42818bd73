/*
 * Static holders for the selected analog and digital clock items, both null until assigned.
 */
package settings;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem;

/**
 * The clocks chosen for the live wallpapers; the wallpaper engines read them on every frame.
 */
public final class WallpaperSettings {
    /**
     * volatile makes a write on one thread visible to later reads on others, but the two fields
     * change independently, not as a pair.
     */
    public static volatile AnalogClockItem analogClockItem;
    public static volatile DigitalClockItem digitalClockItem;

    private WallpaperSettings() {
    }
}
