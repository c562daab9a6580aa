/*
 * Checks that the first count slots of an array hold no null.
 */
package app.support;

public abstract class ArrayChecks {
    public static void checkNotNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                // Stops at the first null slot, so later slots are not checked.
                throw new NullPointerException(androidx.recyclerview.widget.L_2.f(index, "at index "));
            }
        }
    }
}
