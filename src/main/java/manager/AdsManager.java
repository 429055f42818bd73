/*
 * Starts at most one interstitial load at a time, using shared flags in AdsLoader, and skips the
 * request when AdsConfig.interAll is 0.
 */
package manager;

import android.content.Context;

import app.ads.InterstitialListener;
import app.clockwidget.presets.AdsConfig;
import app.clockwidget.presets.AdsLoader;

import com.google.android.gms.ads.AdRequest;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity;

import interstitial.LoadedInterstitial;

/**
 * Loads the interstitial that the screens show, one load at a time, while remote config allows it.
 */
public final class AdsManager {
    public static final String INTERSTITIAL_AD_UNIT_ID = "interstitial_main";

    public void loadInterstitial(Context context, MainActivity.InterstitialCallback callback) {
        // Each condition returns without touching state, so calls made while a load is pending or
        // an ad is already held do nothing.
        if (AdsConfig.interAll == 0 || AdsLoader.isLoading || AdsLoader.interstitialAd != null) {
            return;
        }
        // Set before the load begins so a second call arriving meanwhile sees the flag and
        // returns.
        AdsLoader.isLoading = true;
        LoadedInterstitial.load(context, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialListener(this, callback));
    }
}
