/*
 * Index and range checks whose messages come from ViewFinder.lenientFormat, plus a helper that
 * sets a view's width.
 */
package app.support;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preconditions {
    public static final void setViewWidth(View view, int width) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Mutates the LayoutParams in place, so requestLayout is needed for the change to apply; a
        // view with no LayoutParams throws NullPointerException.
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

   public static void checkIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }
      String lenientFormat;
      // checkIndex(5, 3) gives "index (5) must be less than size (3)". A non-negative index with a
      // negative size throws IllegalArgumentException instead.
      if (index < 0) {
         lenientFormat = ViewFinder.lenientFormat("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
      } else if (size >= 0) {
         lenientFormat = ViewFinder.lenientFormat("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
      } else {
         throw new IllegalArgumentException("negative size: " + size);
      }
      throw new IndexOutOfBoundsException(lenientFormat);
   }

   public static void checkFromToIndex(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         // Passes when 0 <= start <= end <= size. The message names a bad start first, then a bad
         // end, else the order; (2, 1, 5) gives "end index (1) must not be less than start index
         // (2)".
         throw new IndexOutOfBoundsException((start < 0 || start > size) ? outOfBoundsMessage(start, size, "start index") : ((end < 0 || end > size) ? outOfBoundsMessage(end, size, "end index") : ViewFinder.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)})));
      }
   }

   public static String outOfBoundsMessage(int index, int size, String description) {
      if (index < 0) {
         return ViewFinder.lenientFormat("%s (%s) must not be negative", new Object[]{description, Integer.valueOf(index)});
      } else if (size >= 0) {
         // Says "greater than" because an end index equal to size is allowed.
         return ViewFinder.lenientFormat("%s (%s) must not be greater than size (%s)", new Object[]{description, Integer.valueOf(index), Integer.valueOf(size)});
      } else {
         throw new IllegalArgumentException("negative size: " + size);
      }
   }
}
