/*
 * Kotlin Lambda subclass with arity 0. The constructor hands the arity to Lambda, and INSTANCE is
 * built with 0 so that it matches Function0.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton no-argument function that always returns Unit.
 */
public final class DefaultValueFactory extends Lambda
        implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory(0);

    public DefaultValueFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
