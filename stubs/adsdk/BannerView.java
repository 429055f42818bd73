/* Stand-in for Google Mobile Ads (not rebuilt): the view a banner is shown in. */
package adsdk;

public class BannerView {
}
