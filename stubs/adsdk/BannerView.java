/* Stand-in for Google Mobile Ads (not rebuilt): the view a banner is shown in. */
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
