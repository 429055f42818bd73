/* Stand-in for an internal class of Google Play services measurement (not rebuilt): a flag holder. */
package com.google.android.gms.internal.measurement;

public final class sa_2 {
    public static final sa_2 q = new sa_2();
    private final PhenotypeFlag flag = new PhenotypeFlag("measurement.client.sessions.enabled", true);

    public PhenotypeFlag zza() {
        return flag;
    }
}
