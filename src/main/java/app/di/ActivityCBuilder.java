/*
 * Collects the activity that the activity component builder contract requires, then creates an
 * AppComponent wired to the singleton and activity-retained components passed in at construction.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the per-activity component (AppComponent) from the singleton and activity-retained
 * components.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public Activity activity;

    public ActivityCBuilder(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Rejects null at once through checkNotNull, and returns this so calls can be chained.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException if activity was never set, so activity must be called
        // before build.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new AppComponent(singletonComponent, activityComponent);
    }
}
