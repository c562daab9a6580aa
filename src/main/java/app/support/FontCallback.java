/*
 * Hooks reporting a font fetch's result: an int failure reason, or a Typeface.
 */
package app.support;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);
}
