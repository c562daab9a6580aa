/*
 * Tints drawables through DrawableCompat and reads a drawable's plain or state-list fill back as a
 * ColorStateList.
 */
package app.support;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DrawableTintUtils {
    // Below API 23 the drawable is mutated even when no tint list is given.
    private static final boolean SHOULD_BE_MUTATED;
    static {
        boolean isLessThanMarshmallow = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M;
        SHOULD_BE_MUTATED = isLessThanMarshmallow;
    }

    public static Drawable applyTint(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
        if (drawable == null) {
            return null;
        } else if (tintList != null) {
            // Wrapping and then mutating keeps the tint from reaching other drawables that share
            // this one's constant state. The result may be a different object, so callers must use
            // the returned drawable.
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, tintList);
            // When the mode is null the drawable keeps whatever tint mode it already has.
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        } else if (SHOULD_BE_MUTATED) {
            drawable.mutate();
        }
        return drawable;
    }

    public static ColorStateList extractColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            // A plain color becomes a list with that one color for every state.
            return ColorStateList.valueOf(((ColorDrawable)drawable).getColor());
        }
        // ColorStateListDrawable exists only from API 29, so the SDK check comes before the
        // instanceof. Any other drawable yields null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable)drawable).getColorStateList();
        }
        return null;
    }
}
