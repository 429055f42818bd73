/* Stand-in for Google Mobile Ads (not rebuilt): callbacks of an interstitial load. */
package interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
