/* Stand-in for an internal interface of Google Mobile Ads (not rebuilt): runs an action on an instance. */
package com.google.android.gms.internal.ads;

public interface pr0 {
    void d(Object instance);
}
