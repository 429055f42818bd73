/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): a listener told when an ad closes. */
package com.google.android.gms.internal.ads;

public class n30 {
    public int closedCount;

    public void j() {
        closedCount++;
    }
}
