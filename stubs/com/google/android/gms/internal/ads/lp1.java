/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): the SDK's shared state. */
package com.google.android.gms.internal.ads;

public final class lp1 {
}
