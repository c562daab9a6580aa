/*
 * Kotlin one-argument function with two shared instances used as dialog callbacks. Each variant
 * rejects a null argument and returns Unit.INSTANCE, so calling it has no other effect.
 */
package app.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function1 {

    public final int variant;

    public static final UnitLambda IGNORE = new UnitLambda(1, 0);
    public static final UnitLambda IGNORE_INDEXED = new UnitLambda(1, 1);

    public UnitLambda(int arity, int variant) {
        // Arity 1 tells Kotlin's Lambda base class that this is a Function1.
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(p1, "it");
                return Unit.INSTANCE;
            }
            default -> {
                Intrinsics.checkNotNullParameter(p1, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
