/*
 * Keeps a TextView's input filters and transformation method in step with one enabled flag. When
 * enabled, applyFilters appends this helper's own EmojiInputFilter if that instance is absent, and
 * getTransformation wraps the current method in an EmojiTransformationMethod. When disabled, every
 * EmojiInputFilter is stripped and an existing wrapper is unwrapped to its delegate. setEnabled
 * stores the flag and then reapplies both to the view.
 */
package app.text.emoji;

import app.support.EmojiHelperBase;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends EmojiHelperBase {
    public boolean enabled;
    public final EmojiInputFilter filter;
    public final TextView textView;
    
    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }
    
    @Override
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        boolean z = this.enabled;
        int index = 0;
        // Disabled path: records the positions of every EmojiInputFilter, not only this helper's,
        // then copies the rest in their original order. Example: [A, E, B] with E at index 1 gives
        // the two-slot array [A, B].
        if (!z) {
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = inputFilterArr.length; index < i; index++) {
                InputFilter inputFilter = inputFilterArr[index];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(index, inputFilter);
                }
            }
            // When no emoji filter is found, the caller's own array is returned without a copy.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr2[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        int i4 = 0;
        // Enabled path: searches for this exact filter instance by reference. On a hit the
        // original array is returned; otherwise a copy one slot longer holds the filter last, so
        // [A, B] becomes [A, B, filter].
        while (true) {
            if (i4 < length2) {
                if (inputFilterArr[i4] == this.filter) {
                    break;
                } else {
                    i4++;
                }
            } else {
                InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
                inputFilterArr3[length2] = this.filter;
                return inputFilterArr3;
            }
        }
        return inputFilterArr;
    }
    
    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    @Override
    public final void updateTransformation(boolean z) {
        // With false the view's transformation is left as it is.
        if (z) {
            this.textView.setTransformationMethod(getTransformation(this.textView.getTransformationMethod()));
        }
    }
    
    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        TextView textView = this.textView;
        textView.setTransformationMethod(getTransformation(textView.getTransformationMethod()));
        TextView textView2 = this.textView;
        textView2.setFilters(applyFilters(textView2.getFilters()));
    }
    
    @Override
    public final TransformationMethod getTransformation(TransformationMethod transformationMethod) {
        if (!this.enabled) {
            return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).delegate : transformationMethod;
        } else if ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
            return transformationMethod;
        } else {
            return new EmojiTransformationMethod(transformationMethod);
        }
    }
}
