/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): one collected signal. */
package com.google.android.gms.internal.ads;

public final class su0 {
    public final String name;
    public final String value;

    public su0(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
