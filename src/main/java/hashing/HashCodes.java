/*
 * Static helper only: the private constructor blocks instances, and a null value throws
 * NullPointerException.
 */
package hashing;

/**
 * One step of a data class hash: for example combine("b", 31, 31) = (31 + "b".hashCode()) * 31.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
