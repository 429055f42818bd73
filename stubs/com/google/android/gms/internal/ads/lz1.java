/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): extra data of a session. */
package com.google.android.gms.internal.ads;

public final class lz1 {
    public final String value;

    public lz1(String value) {
        this.value = value;
    }
}
