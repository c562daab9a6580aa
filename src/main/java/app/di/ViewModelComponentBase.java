/*
 * Marker base that combines the view-model component and its factories entry point, with no
 * members.
 */
package app.di;

public abstract class ViewModelComponentBase
        implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
