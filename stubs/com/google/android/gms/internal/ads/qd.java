/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): an object used as a lock. */
package com.google.android.gms.internal.ads;

public final class qd {
}
