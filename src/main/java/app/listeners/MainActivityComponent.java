package app.listeners;

/**
 * Injector of MainActivity: the activity component implements it, and the activity casts its
 * component to it once its context is available. MainActivity has nothing to inject.
 */
public interface MainActivityComponent {
}
