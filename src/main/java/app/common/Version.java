/*
 * Represents the fixed version 1.9.0 as one packed integer that drives comparison, equality and
 * hashing. The text form is a constant string.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable<Version> {
    
    public static final Version CURRENT = new Version();
    public final int versionCode;
    
    public Version() {
        if (
            !(new kotlin.ranges.IntRange(0, 255)).contains(1) ||
            !(new kotlin.ranges.IntRange(0, 255)).contains(9) ||
            !(new kotlin.ranges.IntRange(0, 255)).contains(0)
        )
            throw new IllegalArgumentException("Version components are out of range: 1.9.0");
        
        // Puts one byte per component: (1 << 16) + (9 << 8) + 0 = 65536 + 2304 = 67840.
        versionCode = (1 << 16) + (9 << 8) + 0;
    }
    
    @Override public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Packed codes fit in 24 bits, so the difference cannot overflow an int. The sign gives
        // the order, for example 0 for two equal versions.
        return versionCode - other.versionCode;
    }
    
    @Override public boolean equals(Object other) {
        return this == other || (other instanceof Version ? ((Version)other) : null) != null && versionCode == ((Version)other).versionCode;
    }
    
    @Override public int hashCode() {
        return versionCode;
    }
    
    @Override public String toString() {
        return "1.9.0";
    }
    
}
