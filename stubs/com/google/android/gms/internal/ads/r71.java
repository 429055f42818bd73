/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): the device's API level. */
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class r71 {
    public static final int a = Build.VERSION.SDK_INT;
}
