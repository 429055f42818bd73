/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): a player that owns a dispatcher. */
package com.google.android.gms.internal.ads;

public final class ze2 {
    public final bf2 p = new bf2();
}
