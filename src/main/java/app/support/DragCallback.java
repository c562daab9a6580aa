/*
 * Abstract hooks for dragging a view: subclasses choose which view to capture, clamp proposed
 * positions and react to state, position and release events. Drag ranges default to 0 and capture
 * notification does nothing.
 */
package app.support;

import android.view.View;

public abstract class DragCallback {
    public abstract int clampViewPositionHorizontal(View view, int position);

    public abstract int clampViewPositionVertical(View view, int position);

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    /**
     * Unlike the horizontal variant, this one receives no view.
     */
    public int getViewVerticalDragRange() {
        return 0;
    }

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    public void onViewCaptured(View view, int pointerId) {
    }

    public abstract boolean tryCaptureView(View view, int pointerId);
}
