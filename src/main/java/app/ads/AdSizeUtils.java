/*
 * Computes an adaptive banner size for the width the ad will occupy: the container's width, or the
 * full display width before the container is laid out, is converted to dp and mapped to a height
 * band, then clamped by the screen height. If the screen height cannot be read, the result is
 * BannerSize.INVALID, and it is still flagged adaptive.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import adsdk.BannerSize;
import adsdk.BannerView;

public final class AdSizeUtils  {

    public BannerView adView;

    public static BannerSize getAdSize(Activity activity, FrameLayout rootView) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float widthPixels = (float) rootView.getWidth();
        // A width of 0 means the container has not been measured yet, so the display width is used
        // instead; e.g. 1080px at density 2.75 gives adWidth 392dp after truncation.
        if (widthPixels == 0.0f) {
            widthPixels = (float) outMetrics.widthPixels;
        }
        int adWidth = (int) (widthPixels / density);
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        BannerSize adSize;
        if (screenHeightDp == -1) {
            adSize = BannerSize.INVALID;
        } else {
            // Height scales with the width, capped at 15% of the screen height and at least 50dp.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height;
            // The width band picks the height: 392dp falls to the last branch, giving
            // round(392/320*50)=61; on an 800dp-tall screen maxHeight is min(90,120)=90, so the
            // size is 392x61.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            adSize = new BannerSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.adaptive = true;
        return adSize;
    }
}
