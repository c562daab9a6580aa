package app.common;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Represents a generic pair of two values.
 *
 * Pair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * @param first First value.
 * @param second Second value.
 */
public final class Pair implements Serializable {
    
    public final Object first;
    public final Object second;
    
    /**
     * Creates a new instance of Pair.
     */
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    
    @Override public boolean equals(Object other) {
        if (this == other)
            return true;
        
        if (!(other instanceof Pair))
            return false;
        
        // Components are compared with null-aware equality, so two pairs holding nulls in the same
        // places are equal.
        return Intrinsics.areEqual(first, ((Pair)other).first) && Intrinsics.areEqual(second, ((Pair)other).second);
    }
    
    @Override public int hashCode() {
        // Null components hash as 0; for example first hash 2 and second hash 5 give 2 * 31 + 5 =
        // 67.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }
    
    /**
     * Returns string representation of the [Pair] including its [first] and [second] values.
     */
    @Override public String toString() {
        // Null components print as "null".
        return "(" + first + ", " + second + ")";
    }
    
}
