/*
 * Hands the shared interstitial to an activity once and then tells the callback that it was shown.
 */
package ads;

import android.app.Activity;

import app.clockwidget.presets.AdsLoader;

import interstitial.LoadedInterstitial;

import presets.AdsCallback;

/**
 * Shows the loaded interstitial once: the ad is taken out of AdsLoader as it is shown.
 */
public final class AdPresenter {
    public void showAd(Activity activity, AdsCallback callback) {
        LoadedInterstitial ad = AdsLoader.interstitialAd;
        if (ad == null) {
            return;
        }
        AdsLoader.interstitialAd = null;
        ad.show(activity);
        // This runs only after an ad was taken and shown; when no ad is held, the callback is
        // never called.
        callback.onAdShowed();
    }
}
