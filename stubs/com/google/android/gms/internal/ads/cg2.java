/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): a player's listener. */
package com.google.android.gms.internal.ads;

public final class cg2 {
    public final Object b;

    public cg2(Object player) {
        this.b = player;
    }
}
