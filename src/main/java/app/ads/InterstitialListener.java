/*
 * Receives the outcome of an interstitial load and mirrors it into AdsLoader's static state before
 * notifying the caller's callback. A failure clears the loading flag and any stored ad; a success
 * clears the flag and stores the loaded ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import app.clockwidget.presets.AdsLoader;

import callbacks.LoadCallback;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity;

import interstitial.InterstitialLoadCallback;
import interstitial.LoadedInterstitial;

import manager.AdsManager;

public final class InterstitialListener extends InterstitialLoadCallback {

    public final AdsManager adsManager;
    public final LoadCallback loadCallback;

    public InterstitialListener(AdsManager adsManager, MainActivity.InterstitialCallback callback) {
        this.adsManager = adsManager;
        this.loadCallback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad");
        // The static state is reset before the callback runs, so code reacting to onFailed already
        // sees no ad and no load in progress.
        AdsLoader.isLoading = false;
        AdsLoader.interstitialAd = null;
        String message = error.toString();
        this.loadCallback.onFailed(message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded object must be a LoadedInterstitial; anything else throws ClassCastException
        // here.
        LoadedInterstitial interstitialAd = (LoadedInterstitial) obj;
        Log.d("AdsInformation", "admob Interstitial onAdLoaded");
        AdsLoader.isLoading = false;
        AdsLoader.interstitialAd = interstitialAd;
        this.loadCallback.onLoaded();
    }
}
