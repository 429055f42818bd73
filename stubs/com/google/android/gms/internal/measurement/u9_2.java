/* Stand-in for an internal class of Google Play services measurement (not rebuilt): a flag supplier holder. */
package com.google.android.gms.internal.measurement;

public final class u9_2 {
    public static final u9_2 q = new u9_2();
    public final Supplier p = new Supplier(new PhenotypeFlag("measurement.collection.enabled", false));

    public static final class Supplier {
        private final PhenotypeFlag flag;

        Supplier(PhenotypeFlag flag) {
            this.flag = flag;
        }

        public Object zza() {
            return flag;
        }
    }
}
