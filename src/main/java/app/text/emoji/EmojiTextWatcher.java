/*
 * Watches edits to an EditText and runs the emoji loader's process over each newly inserted range
 * while the loader is in state 1. In states 0 and 3 it instead registers one lazily created
 * EmojiSpanWatcher as the loader's init callback; other states are ignored.
 * reprocessKeepingSelection processes the whole text and then restores the cursor or selection.
 */
package app.text.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.text.emojicompat.EmojiLoader;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public final boolean forceEnable;
    public EmojiSpanWatcher spanWatcher;
    
    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.forceEnable = false;
        this.enabled = true;
    }

    /**
     * Does nothing unless loadState is 1, the view is non-null and the view is attached. The
     * selection bounds are captured before processing and reapplied afterwards. When only one
     * bound is non-negative, it becomes a collapsed cursor.
     */
    public static void reprocessKeepingSelection(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            EmojiLoader loader = EmojiLoader.getInstance();
            int length;
            // A null editable is treated as length 0, so the processed range is empty.
            if (editable == null) {
                length = 0;
            } else {
                length = editable.length();
            }
            loader.process(editable, 0, length);
            if (start >= 0 && end >= 0) {
                Selection.setSelection(editable, start, end);
            } else if (start >= 0) {
                Selection.setSelection(editable, start);
            } else if (end >= 0) {
                Selection.setSelection(editable, end);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        if (!editText.isInEditMode()) {
            // The arguments are start, before and count. Requiring before <= count skips changes
            // that removed more than they inserted, such as pure deletions. Example: start 5 with
            // 2 characters inserted processes the range 5 to 7.
            if ((this.enabled) && (this.forceEnable || EmojiLoader.instance != null) && i2 <= i3) {
                if ((charSequence instanceof Spannable)) {
                    int loadState = EmojiLoader.getInstance().getLoadState();
                    // State 0 falls through to the registration below, as does state 3. Any value
                    // other than 0, 1 or 3 returns without action.
                    if (loadState != 0) {
                        if (loadState == 1) {
                            Spannable spannable = (Spannable) charSequence;
                            EmojiLoader.getInstance().process(spannable, i, i3 + i);
                            return;
                        }
                        if (loadState != 3) {
                            return;
                        }
                    }
                    EmojiLoader companion = EmojiLoader.getInstance();
                    // Created once and reused, so repeated edits while loading register the same
                    // watcher object.
                    if (this.spanWatcher == null) {
                        this.spanWatcher = new EmojiSpanWatcher(editText);
                    }
                    companion.registerInitCallback(this.spanWatcher);
                }
            }
        }
    }
}
