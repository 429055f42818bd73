/*
 * Stand-in for Google Mobile Ads' interstitial ad (not rebuilt). No ad server is reached: a load
 * answers "no fill" on the main thread, unless a test queued an ad with queue, which is then
 * handed out once. Showing one only counts the show.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayDeque;
import java.util.Queue;

public class LoadedInterstitial {
    private static final Queue<LoadedInterstitial> queued = new ArrayDeque<>();

    public int timesShown;

    /** Test hook: the next interstitial load answers with this ad. */
    public static void queue(LoadedInterstitial ad) {
        synchronized (queued) {
            queued.add(ad);
        }
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        LoadedInterstitial ad;
        synchronized (queued) {
            ad = queued.poll();
        }
        final LoadedInterstitial loaded = ad;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded == null) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                callback.onAdLoaded(loaded);
            }
        });
    }

    public void show(Activity activity) {
        timesShown++;
    }
}
