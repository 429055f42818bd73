/*
 * Stand-in for Google Mobile Ads (not rebuilt). No ad server is reached: a load answers "no fill"
 * on the main thread, unless a test queued a native ad with queueNativeAd, which is then handed
 * out once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayDeque;
import java.util.Queue;

public final class AdLoader {
    private static final Queue<NativeAd> queuedNativeAds = new ArrayDeque<>();

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Test hook: the next native load answers with this ad. */
    public static void queueNativeAd(NativeAd ad) {
        synchronized (queuedNativeAds) {
            queuedNativeAds.add(ad);
        }
    }

    public void loadAd(AdRequest request) {
        NativeAd ad;
        synchronized (queuedNativeAds) {
            ad = queuedNativeAds.poll();
        }
        final NativeAd loaded = ad;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded == null) {
                if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(loaded);
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * context and adUnitId are ignored, so every unit id loads alike, unlike the library.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped; the library applies them to the load.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
