/*
 * Service-level component that implements the service injector interfaces and keeps only a
 * reference to the singleton component it came from.
 */
package app.di;

public final class ServiceComponent implements ServiceInjector, dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponent singletonComponent;

    public ServiceComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
