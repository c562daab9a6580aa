/*
 * One step of replay playback, run as a coroutine body. If the controller's state is PLAYING, it
 * either advances the seek bar by one point or, at the last point, switches the state to RESTART.
 * Advancing the seek bar fires the bar's change listener, which moves the car. The body never
 * suspends or loops, so each launch does at most one step.
 */
package app.timer;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.widget.ProgressBar;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressTicker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimatedCarController player;

    public ProgressTicker(AnimatedCarController animatedCarController, Continuation continuation) {
        super(2, continuation);
        this.player = animatedCarController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressTicker(this.player, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the same controller and runs its body at once with Unit
        // as the resume value.
        return ((ProgressTicker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnimatedCarController animatedCarController = this.player;
        if (((PlaybackState) animatedCarController.state.getValue()) == PlaybackState.PLAYING) {
            // With 5 route points the bar max is 4: progress 4 sets RESTART, while progress 2 is
            // moved to 3.
            if (animatedCarController.seekBar.getProgress() == animatedCarController.points.size() - 1) {
                animatedCarController.state.setValue(PlaybackState.RESTART);
            } else {
                ProgressBar progressBar = animatedCarController.seekBar;
                progressBar.setProgress(progressBar.getProgress() + 1);
            }
        }
        return Unit.INSTANCE;
    }
}
