/*
 * Supplies Editable objects for text views. When the static editableClass has been set, each new
 * editable is an EmojiSpannable built from that class and the text. Otherwise the platform's
 * default factory builds a plain editable.
 */
package app.text.emoji;

import android.text.Editable;

import app.text.emojicompat.EmojiSpannable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class editableClass;
    
    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class clazz = editableClass;
        if (clazz != null) {
            return new EmojiSpannable(clazz, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
