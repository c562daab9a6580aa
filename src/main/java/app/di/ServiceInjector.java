package app.di;

/**
 * Injector of the messaging service; the service reads its two fields from the singleton
 * component itself.
 */
public interface ServiceInjector {
}
