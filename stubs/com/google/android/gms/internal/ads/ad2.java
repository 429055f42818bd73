/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): a video player wrapper. */
package com.google.android.gms.internal.ads;

public final class ad2 {
    public final ze2 p = new ze2();
}
