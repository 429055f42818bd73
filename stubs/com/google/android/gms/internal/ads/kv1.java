/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): a future that is already done. */
package com.google.android.gms.internal.ads;

public final class kv1 {
    private final Object value;

    kv1(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
