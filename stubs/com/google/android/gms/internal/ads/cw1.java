/* Stand-in for an internal interface of Google Mobile Ads (not rebuilt): marks a session holder. */
package com.google.android.gms.internal.ads;

public interface cw1 {
}
