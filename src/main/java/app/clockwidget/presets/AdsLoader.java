/*
 * Static holders that several screens read and write; volatile makes a write on one thread visible
 * to reads on other threads.
 */
package app.clockwidget.presets;

import com.google.android.gms.ads.nativead.NativeAd;

import interstitial.LoadedInterstitial;

/**
 * The ads loaded so far, shared by the screens.
 */
public final class AdsLoader {
    public static volatile boolean isLoading;
    public static volatile LoadedInterstitial interstitialAd;
    public static volatile NativeAd currentNativeAd;
    public static volatile boolean isAdsLoaded;

    private AdsLoader() {
    }
}
