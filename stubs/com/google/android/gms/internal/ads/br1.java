/* Stand-in for an internal interface of Google Mobile Ads (not rebuilt): a one-argument function. */
package com.google.android.gms.internal.ads;

public interface br1 {
    Object apply(Object input);
}
