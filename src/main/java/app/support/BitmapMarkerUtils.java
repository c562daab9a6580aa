/*
 * Scales a bitmap to 100×100 whatever its aspect ratio, so 200×100 is squeezed. Filtering is off,
 * so pixels are sampled, not smoothed.
 */
package app.support;

import android.graphics.Bitmap;

/** Sizes a vehicle icon for use as a map marker. */
public final class BitmapMarkerUtils {
    /** Width and height of a vehicle marker, in pixels. */
    public static final int MARKER_SIZE = 100;

    private BitmapMarkerUtils() {
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, MARKER_SIZE, MARKER_SIZE, false);
    }
}
