/*
 * Ad-shown hook whose default only logs a debug line; subclasses may override it.
 */
package presets;

import android.util.Log;

/**
 * Told when a full-screen ad is shown.
 */
public class AdsCallback {
    public void onAdShowed() {
        Log.d("AdsInformation", "interstitial shown");
    }
}
