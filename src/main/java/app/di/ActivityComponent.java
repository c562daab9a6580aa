/*
 * Retained-scope component that holds the singleton component and hands out activity-component
 * builders tied to both components. It also keeps one retained lifecycle object, which
 * getActivityRetainedLifecycle returns on every call.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityComponent extends AbstractComponent {
    public final ActivityComponent self = this;
    public final SingletonComponent singletonComponent;
    public final Provider provider;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Wrapping with DoubleCheck.provider keeps the provided object across calls instead of rebuilding it
        // each time.
        this.provider = DoubleCheck.provider(new SwitchProvider(0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call, carrying this component and the singleton one.
        return new ActivityCBuilder(singletonComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because SwitchProvider id 0 yields a RetainedLifecycleImpl, and the
        // DoubleCheck wrapper returns that same first instance each time.
        return (ActivityRetainedLifecycle) provider.get();
    }
}
