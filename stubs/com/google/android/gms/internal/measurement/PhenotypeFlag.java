/*
 * Stand-in for an internal class of Google Play services measurement (not rebuilt): a named
 * boolean flag whose value a system property of the same name overrides.
 */
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag implements v9_2 {
    public final String name;
    public final boolean defaultValue;

    public PhenotypeFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Boolean b() {
        String override = System.getProperty(name);
        return override == null ? defaultValue : Boolean.parseBoolean(override);
    }

    @Override
    public Object c() {
        return b();
    }
}
