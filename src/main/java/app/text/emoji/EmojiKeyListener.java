/*
 * Wraps another KeyListener and passes every call through to it, except key-down. On key-down, key
 * codes 67 and 112 are first offered to DeviceIconBinding.handleDeleteKey, with false and true
 * respectively. When that helper handles the key, meta state is adjusted and the delegate is not
 * called. For any other key, or an unhandled one of those two, the delegate's onKeyDown decides
 * the result.
 */
package app.text.emoji;

import app.motion.LatLngInterpolator;

import app.support.DeviceIconBinding;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;
    public final LatLngInterpolator keyHelper;
    
    public EmojiKeyListener(KeyListener keyListener) {
        LatLngInterpolator keyHelper = new LatLngInterpolator(8);
        this.delegate = keyListener;
        this.keyHelper = keyHelper;
    }
    
    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }
    
    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }
    
    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        this.keyHelper.getClass();
        boolean z = false;
        boolean handleDeleteKey;
        switch (i) {
            case 67:
                handleDeleteKey = DeviceIconBinding.handleDeleteKey(editable, keyEvent, false);
                break;
            case 112:
                handleDeleteKey = DeviceIconBinding.handleDeleteKey(editable, keyEvent, true);
                break;
            default:
                handleDeleteKey = false;
                break;
        }
        // Resets one-shot meta state after the key is consumed here, because the delegate that
        // would otherwise process the key is skipped.
        if (handleDeleteKey) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            z = true;
        }
        // z is true only when the delete key was handled above, so the delegate runs for every
        // other key and its answer becomes the result.
        if (z || this.delegate.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }
    
    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
