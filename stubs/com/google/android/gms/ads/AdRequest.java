/* Stand-in for Google Mobile Ads (not rebuilt): an ad request carries nothing here. */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code the SDK reports when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
