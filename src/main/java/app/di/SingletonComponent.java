/*
 * Application-wide component that keeps the application context module and three providers. Each
 * provider is wrapped in DoubleCheck, so the login preferences, the main API service and the
 * geoline API service are each built once on first use and then shared. It also hands out
 * retained-component and service-component builders that point back to itself.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingletonComponent implements AppInjector, dagger.hilt.components.SingletonComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponent self = this;
    public final ApplicationContextModule contextModule;
    public final Provider apiServiceProvider;
    public final Provider geolineApiServiceProvider;
    public final Provider loginPrefsProvider;

    public SingletonComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        int loginPrefsId = 1;
        // The providers are created here but run lazily. The API providers therefore read
        // loginPrefsProvider at get time, by which point all three fields are set.
        this.loginPrefsProvider = DoubleCheck.provider(new ServiceProvider(this, loginPrefsId));
        int apiServiceId = 0;
        this.apiServiceProvider = DoubleCheck.provider(new ServiceProvider(this, apiServiceId));
        this.geolineApiServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(self);
    }

    /** No module binds the fragment getContext() flag, so Hilt's fragments keep the fixed behaviour. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
