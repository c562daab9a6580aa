/*
 * Supplies one-argument callbacks that ignore their argument and return Unit in every mode. The
 * two static instances differ only in their mode value, so either can be passed where a handler is
 * required but nothing should happen.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemCallback extends Lambda implements Function1 {

    public NoOpItemCallback(int arity, int i) {
        super(arity);
        mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
    public static final NoOpItemCallback emptyHandler = new NoOpItemCallback(1, 0);
    public static final NoOpItemCallback emptyHandlerAlt = new NoOpItemCallback(1, 1);

    public final int mode;
}
