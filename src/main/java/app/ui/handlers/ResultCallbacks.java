/*
 * Three distinct singleton no-argument callbacks that each do nothing and return Unit. They differ
 * only by identity, so passing one instead of another changes no behavior.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing loading callbacks of the share-location results.
 */
public final class ResultCallbacks extends Lambda implements Function0 {
    public static final ResultCallbacks DEFAULT = new ResultCallbacks();
    public static final ResultCallbacks ALTERNATE = new ResultCallbacks();
    public static final ResultCallbacks FALLBACK = new ResultCallbacks();

    private ResultCallbacks() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
