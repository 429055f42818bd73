/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): holds the SDK's shared state. */
package com.google.android.gms.internal.ads;

public final class a60 {
    public static final lp1 b = new lp1();
}
