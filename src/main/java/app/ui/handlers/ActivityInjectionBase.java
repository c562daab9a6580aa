/*
 * Base for two Hilt-injected activities that share one way of building their dependency component.
 * The constructor's int picks which subclass registers a context-available injector, and it also
 * sets up the lock used later. The component manager is then created lazily on the first
 * generatedComponent call, using double-checked locking on that lock. The view-model factory is
 * wrapped with Hilt's activity factory for both variants.
 */
package app.ui.handlers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.listeners.ActivityInjector;

import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.plus.ui.activity.GeofenceActivity;
import com.dorbedex.plus.ui.activity.VPRActivity;

public abstract class ActivityInjectionBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * 1 means the instance is a VPRActivity; any other value means a GeofenceActivity. The
     * constructor casts this to match, so a value that disagrees with the runtime class throws
     * ClassCastException.
     */
    public final int variant;
    /**
     * Volatile, so that a manager assigned inside the synchronized block is fully visible to
     * threads that read it outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public ActivityInjectionBase(int i) {
        super();
        this.variant = i;
        switch (i) {
            case 1:
                Object obj = new Object();
                this.lock = obj;
                this.injected = false;
                // Registered in the constructor so the injector is in place before the activity's
                // context becomes available; 28 and 12 are passed to ActivityInjector unchanged.
                addOnContextAvailableListener(new ActivityInjector((VPRActivity) this, 28));
                return;
            default:
                Object obj2 = new Object();
                this.lock = obj2;
                this.injected = false;
                addOnContextAvailableListener(new ActivityInjector((GeofenceActivity) this, 12));
                return;
        }
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from creating two managers.
     */
    private final Object lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        ActivityComponentManager componentManager = this.componentManager;
        return componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        // Variant 0 delegates to the helper, and any other value inlines the same creation. Both
        // paths share componentManager and lock, so only one manager ever exists per activity.
        switch (this.variant) {
            case 0:
                return lazyComponentManager();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                ActivityComponentManager componentManager = this.componentManager;
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
