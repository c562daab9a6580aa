/*
 * Byte-array helpers: one compares two windows, the other validates an offset and count against a
 * size.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class ByteArrays {
    public static final boolean rangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int index = 0; index < byteCount; index++) {
            // No index checks here, so a window past either array's end throws
            // ArrayIndexOutOfBoundsException; a byteCount of 0 returns true.
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      // OR-ing the two longs is negative if either is, and comparing size - offset avoids overflow
      // in offset + byteCount. For example, size 10, offset 4 and count 7 throws, since 6 < 7.
      if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }
}
