package app.di;

/**
 * Service component that only refers to the singleton component.
 */
public final class ServiceComponent implements ServiceInjector, O5.a {
    public final SingletonComponent singletonComponent;

    public ServiceComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
