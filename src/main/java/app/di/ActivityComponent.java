package app.di;

import R5.a;

/**
 * Activity-scoped component that keeps one cached provider for its lifetime.
 */
public final class ActivityComponent extends AbstractComponent {
    public final ActivityComponent self = this;
    public final SingletonComponent singletonComponent;
    public final a provider;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Wrapping with P5.a.a keeps the provided object across calls instead of rebuilding it
        // each time.
        this.provider = P5.a.a(new SwitchProvider(0));
    }
}
