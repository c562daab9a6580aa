/*
 * Example: hash 7, factor 31 and a value hashing to 97 give (7 + 97) * 31 = 3224. Overflow wraps
 * silently in int arithmetic.
 */
package app.support;

/** Outlined step of a data class's hashCode: folds one nullable field into the running hash. */
public final class HashUtils {

    private HashUtils() {
    }

    /** Returns (hash + (value's hash, or 0 for null)) * factor. */
    public static int combineHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
