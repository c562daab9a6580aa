/*
 * Marker base type that gathers the retained-component, activity-builder and retained-lifecycle
 * entry-point interfaces into one class that declares no members of its own.
 */
package app.di;

public abstract class AbstractComponent
        implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
