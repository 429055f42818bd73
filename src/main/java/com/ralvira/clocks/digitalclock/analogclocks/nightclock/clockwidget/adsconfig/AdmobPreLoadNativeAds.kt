/*
 * Requests one AdMob native ad on the main thread. It shares the result through the shared
 * AdsLoader fields currentNativeAd and isAdsLoaded, and passes load, failure and impression events
 * on to the caller's AdCallback. The forNativeAd block stores the ad. The listener clears it on
 * failure or after an impression, so an ad that has been shown is not handed out again.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.adsconfig

import android.app.Activity
import android.util.Log
import app.clockwidget.presets.AdsLoader
import callbacks.AdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdmobPreLoadNativeAds {

    fun loadNativeAds(
        activity: Activity,
        adUnitId: String,
        callback: AdCallback
    ) {
        // Each call launches a new scope on the main dispatcher, so every call starts its own
        // separate load.
        CoroutineScope(Dispatchers.Main).launch {
            var adLoader = AdLoader.Builder(activity, adUnitId).forNativeAd {
                // The loaded ad is kept for the language screen's ad slot.
                AdsLoader.currentNativeAd = it
            }.withAdListener(object : AdListener() {
                // Both shared fields are reset after the callback runs, so the callback still sees
                // the previous ad and loaded flag.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val errorMessage = loadAdError.message
                    Log.e("AdsInformation", "admob native onAdFailedToLoad: $errorMessage")
                    callback.onAdFailedToLoad(errorMessage)
                    AdsLoader.currentNativeAd = null
                    AdsLoader.isAdsLoaded = false
                }

                // isAdsLoaded is set before the callback, so the callback already sees true.
                override fun onAdLoaded() {
                    Log.d("AdsInformation", "admob native onAdLoaded")
                    AdsLoader.isAdsLoaded = true
                    callback.onAdLoaded()
                }

                // Only the ad reference is cleared here, and isAdsLoaded stays true after an
                // impression.
                override fun onAdImpression() {
                    Log.d("AdsInformation", "admob native onAdImpression")
                    callback.onAdImpression()
                    AdsLoader.currentNativeAd = null

                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build()
            ).build()

            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
}
