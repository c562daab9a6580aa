/*
 * Reads one attribute's resource id from the platform Animation_Activity style.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ThemeUtils {
    public static int getThemeResourceId(Context context, int attribute) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        // Gives -1 when the attribute has no resource; the array is read before recycle, since it
        // must not be used after.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }
}
