/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): the time of a player event. */
package com.google.android.gms.internal.ads;

public final class ne2 {
}
