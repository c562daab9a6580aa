/*
 * Small character checks, a radix range check and lazy access to a shared ServiceImpl that is
 * built through a kind-0 ServiceFactory.
 */
package app.support;

import kotlin.ranges.IntRange;

public abstract class StringHelpers {
    public static ServiceFactory factory = null;

    public static void checkRadix(int radix) {
        // Both ends of the range are inclusive. Radix 36 passes, while 37 throws "radix 37 was not
        // in valid range 2..36".
        if (new IntRange(2, 36).contains(radix)) {
            return;
        }
        throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
    }

    public static final boolean charsEqualIgnoreCase(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        // The characters match if their upper-case forms are equal, or if those upper-case forms
        // lower-case to the same character. For example, 'a' and 'A' match at the first test.
        if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
            return false;
        }
        return true;
    }

    public static final boolean isBlankChar(char c) {
        // Either test is enough, so a character that Java counts only as a space character, or
        // only as whitespace, is still blank.
        if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
            return false;
        }
        return true;
    }

    /**
     * synchronized, so two first callers cannot both create the factory.
     */
    public static synchronized ServiceImpl getSharedInstance(ServiceConfig serviceConfig) {
        if (factory == null) {
            factory = new ServiceFactory(0);
        }
        return (ServiceImpl) factory.get(serviceConfig);
    }
}
