package support;

/**
 * Helpers for equals and hashCode.
 */
public final class HashUtils {
    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Folds the hash of value (0 for null) into hash, as hash * 31 + hash of value. */
    public static int combineHash(int hash, Object value) {
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }
}
