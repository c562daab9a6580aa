/*
 * Reacts when a marker animation finishes. kind chooses which owner handles the event, target is
 * that owner, and target is cast only inside its own case. Any kind other than 3 does nothing.
 */
package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.timer.AnimatedCarController;

/**
 * End of a marker animation; kind selects the owner. Kind 3: the replay car has reached the
 * target of its step, the camera follows it there if it has left the screen, and the next step
 * is ticked.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 3: {
                AnimatedCarController player = (AnimatedCarController) this.target;
                // With no target position the camera is left where it is, but ticking still
                // resumes.
                if (player.targetPosition != null) {
                    player.moveCamera(player.targetPosition);
                }
                // The next step: the ticker moves the seek bar on while the state is PLAYING.
                player.startTicking();
                return;
            }
            default:
                return;
        }
    }
}
