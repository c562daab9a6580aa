/*
 * Base class for making Typefaces. Subclasses supply creation from a FontFamily or from FontInfo
 * arrays. The shared loaders copy a stream or a raw resource into a temporary file, read it with
 * Typeface.createFromFile and delete the file again. matchBestFont picks the FontInfo closest to a
 * style's weight and slant.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import app.fonts.FontInfo;
import app.matching.FontMatcher;
import app.resources.FontFamily;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FontLoader {
    public FontLoader() {
        new ConcurrentHashMap<>();
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFontFile = TypefaceCompatUtil.createTempFontFile(context);
        // With no temporary file the font cannot be loaded, so the method returns null instead of
        // throwing.
        if (tempFontFile == null) {
            return null;
        }
        try {
            // A failed copy returns null, and the finally block still deletes the file.
            if (!TypefaceCompatUtil.copyStreamToFile(tempFontFile, inputStream)) {
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(tempFontFile.getPath());
            return createFromFile;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // The finally block runs on every exit from the try, successful or not, so the
            // temporary file never outlives the call.
            tempFontFile.delete();
        }
    }

    public abstract Typeface createFromFontFamily(Context context, FontFamily fontFamily, Resources resources, int style);

    public abstract Typeface createFromFontInfos(Context context, FontInfo[] fontInfoArr, int style);

    public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
        File tempFontFile = TypefaceCompatUtil.createTempFontFile(context);
        if (tempFontFile == null) {
            return null;
        }
        try {
            // This takes the same temporary-file route as createFromStream, except the bytes come
            // from the raw resource resourceId.
            if (!TypefaceCompatUtil.copyRawResourceToFile(tempFontFile, resources, resourceId)) {
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(tempFontFile.getPath());
            return createFromFile;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFontFile.delete();
        }
    }

    public FontInfo matchBestFont(FontInfo[] fontInfoArr, int style) {
        FontMatcher fontMatcher = new FontMatcher(2);
        // Style bit 1 asks for bold, which means a target weight of 700 instead of 400. Bit 2 asks
        // for italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo fontInfo = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo fontInfo2 : fontInfoArr) {
            // The weight distance is doubled and a slant mismatch adds only 1. Slant therefore
            // breaks ties and never beats a closer weight. Example for style 3: weight 700 upright
            // scores 1 and weight 600 italic scores 200, so the upright 700 wins.
            int score = Math.abs(fontMatcher.weightOf(fontInfo2) - targetWeight) * 2;
            if (fontMatcher.isItalicOf(fontInfo2) != italic) {
                score += 1;
            }
            // Because the comparison is strict, the first of several equal scores is kept. An
            // empty array returns null.
            if (fontInfo == null || bestScore > score) {
                fontInfo = fontInfo2;
                bestScore = score;
            }
        }
        return fontInfo;
    }
}
