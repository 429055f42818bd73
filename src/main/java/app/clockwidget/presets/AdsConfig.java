/*
 * Static, mutable switches that start at 1, so every ad shows until something writes 0.
 */
package app.clockwidget.presets;

/**
 * Ad switches from remote config: 1 shows that ad, 0 hides it.
 */
public final class AdsConfig {
    public static int interAll = 1;
    public static int nativeLanguage = 1;
    public static int bannerMain = 1;

    private AdsConfig() {
    }
}
