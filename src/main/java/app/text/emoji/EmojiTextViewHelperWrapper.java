/*
 * Guards EmojiTextViewHelper behind a check of the static EmojiLoader.instance. While that is
 * null, filters and transformation methods come back unchanged and updateTransformation does
 * nothing. Once a loader exists, each call goes to the wrapped helper.
 */
package app.text.emoji;

import app.support.EmojiHelperBase;

import app.text.emojicompat.EmojiLoader;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelperWrapper extends EmojiHelperBase {
    public final EmojiTextViewHelper delegate;
    
    public EmojiTextViewHelperWrapper(TextView textView) {
        this.delegate = new EmojiTextViewHelper(textView);
    }
    
    @Override
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        if (EmojiLoader.instance == null) {
            return inputFilterArr;
        }
        return this.delegate.applyFilters(inputFilterArr);
    }
    
    @Override
    public final boolean isEnabled() {
        return this.delegate.enabled;
    }
    
    @Override
    public final void updateTransformation(boolean z) {
        if (EmojiLoader.instance == null) {
            return;
        }
        this.delegate.updateTransformation(z);
    }
    
    @Override
    public final void setEnabled(boolean z) {
        if (EmojiLoader.instance == null) {
            // Without a loader only the flag is stored and the view is not touched. Later calls
            // made once a loader exists read this flag.
            this.delegate.enabled = z;
        } else {
            this.delegate.setEnabled(z);
        }
    }
    
    @Override
    public final TransformationMethod getTransformation(TransformationMethod transformationMethod) {
        if (EmojiLoader.instance == null) {
            return transformationMethod;
        }
        return this.delegate.getTransformation(transformationMethod);
    }
}
