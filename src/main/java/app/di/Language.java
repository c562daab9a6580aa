/*
 * Bundles, for each selectable language, a locale code, the name shown for it and its icon
 * drawable. Since the stored value is the ordinal, adding or reordering entries changes which
 * language a saved value means.
 */
package app.di;

import com.dorbedex.plus.R;

/**
 * The app languages the language screen lists, in list order; AppStorageRepo stores the ordinal,
 * and code is the locale the app switches to.
 */
public enum Language {
    ENGLISH("en", "English", R.drawable.ic_language_en),
    HINDI("hi", "हिन्दी", R.drawable.ic_language_hi);

    public final String code;
    public final String displayName;
    public final int iconResId;

    Language(String code, String displayName, int iconResId) {
        this.code = code;
        this.displayName = displayName;
        this.iconResId = iconResId;
    }
}
