package app.di;

import e6.Function0;
import f6.Lambda;

/**
 * Singleton no-argument function that always returns S5.k_2.a.
 */
public final class DefaultValueFactory extends Lambda
        implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory(0);

    public DefaultValueFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return S5.k_2.a;
    }
}
