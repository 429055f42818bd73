/* Stand-in for an internal interface of Google Play services measurement (not rebuilt): a flag's value. */
package com.google.android.gms.internal.measurement;

public interface v9_2 {
    Object c();
}
