package app.di;

/**
 * Injector of the application class (BaseApplication); it has nothing to inject.
 */
public interface AppInjector {
}
