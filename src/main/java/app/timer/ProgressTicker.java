package app.timer;

import app.common.Unit;

import app.support.CoroutineUtils;

import intrinsics.CoroutineState;

import android.widget.ProgressBar;

import functions.SuspendFunction2;

import coroutines.CoroutineScope;

import continuations.Continuation;

import lambdas.SuspendLambda;

/**
 * One run advances the seek bar by at most one step, and only while the state is PLAYING.
 */
public final class ProgressTicker extends SuspendLambda implements SuspendFunction2 {
    public final AnimatedCarController player;

    public ProgressTicker(AnimatedCarController animatedCarController, Continuation continuation) {
        super(2, continuation);
        this.player = animatedCarController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressTicker(this.player, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressTicker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AnimatedCarController animatedCarController = this.player;
        if (((PlaybackState) animatedCarController.state.d()) == PlaybackState.PLAYING) {
            // The last index is points.size() - 1, the seek bar max that setRoute sets. With 5
            // points, progress 4 switches the state to RESTART instead of stepping past the end.
            if (animatedCarController.seekBar.getProgress() == animatedCarController.points.size() - 1) {
                animatedCarController.state.g(PlaybackState.RESTART);
            } else {
                ProgressBar progressBar = animatedCarController.seekBar;
                // Changing progress from code calls SeekBarListener with fromUser false, which
                // animates the car to the next point.
                progressBar.setProgress(progressBar.getProgress() + 1);
            }
        }
        return Unit.INSTANCE;
    }
}
