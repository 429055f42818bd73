/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): future helpers. */
package com.google.android.gms.internal.ads;

public final class g60 {
    /** A future completed with the given value. */
    public static kv1 D(Object value) {
        return new kv1(value);
    }
}
