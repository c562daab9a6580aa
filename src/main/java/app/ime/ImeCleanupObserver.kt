/*
 * When the given activity is destroyed, this lifecycle observer fetches its InputMethodManager
 * and, under a lock obtained from a shared helper, checks whether the focused view is detached.
 * Only then does it read the active flag and query isActive().
 */
package app.ime

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ImeCleanupObserver(
    val activity: Activity
) : LifecycleEventObserver {

    companion object {
        /**
         * Created on first use and shared by every observer instance.
         */
        val lazyHelper = lazy { InputMethodHelper() }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE)
                as InputMethodManager
        val helper = lazyHelper.value
        val lock = helper.lockFor(imm) ?: return
        // Only act when the input method still holds a view that is no longer attached
        val wasActive = synchronized(lock) {
            // Because synchronized is inline, these returns exit onStateChanged itself, and the
            // lock is released.
            val view = helper.focusedView(imm) ?: return
            if (view.isAttachedToWindow) return
            helper.wasActive(imm)
        }
        if (wasActive) {
            imm.isActive()
        }
    }
}
