/*
 * Function object that applies a chosen replay speed to the car controller.
 */
package app.ui.dispatch;

import app.timer.AnimatedCarController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 9: the replay speed dialog's choice, a (speed, index) pair from SpeedClickListener. A speed
 * of 2.0 plays each step in half the 1000 ms, 0.25 in four times it; the pair the dialog starts
 * with (speed 0) changes nothing.
 */
public final class ControllerCallback extends Lambda implements Function1 {
    public final int kind;
    public final AnimatedCarController controller;

    public ControllerCallback(int kind, AnimatedCarController controller) {
        super(1);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair choice = (Pair) obj;
        // The division runs in double before the cast truncates: speed 1.5 gives 666 ms, and 0.3
        // gives 3333 ms.
        double speed = ((Number) choice.getFirst()).doubleValue();
        // Zero or negative speeds leave both the duration and speedIndex as they were, so the
        // index never changes without the speed.
        if (speed > 0.0) {
            controller.setDurationMillis((long) (1000 / speed));
            controller.speedIndex = ((Number) choice.getSecond()).intValue();
        }
        return Unit.INSTANCE;
    }
}
