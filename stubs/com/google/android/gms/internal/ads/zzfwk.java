/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): a failure reported to a future. */
package com.google.android.gms.internal.ads;

public class zzfwk extends RuntimeException {
    public zzfwk(String message) {
        super(message);
    }
}
