/*
 * Exposes the platform API 30 window insets through the compat Insets type. Each of the three
 * gesture and tappable getters converts the platform value on its first call, keeps it in a field
 * and returns that same object afterwards. inset() builds a new wrapper around the platform's
 * inset result and leaves this object unchanged.
 */
package R;

import android.view.WindowInsets;

import graphicscompat.Insets;

public class WindowInsetsImpl30 extends WindowInsetsImplBase {
    /**
     * All three cache fields start null and are filled by their getters. A field that is already
     * set is returned without asking platformInsets again.
     */
    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public WindowInsetsImpl30(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // The new wrapper is created with null as its first argument, not with this object's host.
        return WindowInsetsWrapper.wrap(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
    }
}
