/*
 * Resolves color state lists and drawables from styled attributes and tests the font scale. A
 * referenced resource id is loaded through the compat loaders first, and the typed array's own
 * getter is the fallback.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;

public abstract class AttributeUtils {
    /**
     * The id check uses the TypedArray wrapped by the TintTypedArray, but the fallback goes
     * through the binding's own getColorStateList.
     */
    public static ColorStateList loadColorStateList(Context context, TintTypedArray binding, int index) {
        int resourceId;
        TypedArray typedArray = binding.getWrappedTypeArray();
        // getResourceId returns the default 0 when the attribute is not a resource reference, such
        // as an inline color, so the compat lookup is skipped.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return binding.getColorStateList(index);
    }

    public static ColorStateList readColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        // Also reached when ContextCompat returns null; for an attribute with no value the
        // TypedArray getter returns null.
        return typedArray.getColorStateList(index);
    }

    public static Drawable readDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a fontScale of 1.3 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
