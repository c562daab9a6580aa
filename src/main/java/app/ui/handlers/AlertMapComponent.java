package app.ui.handlers;

/**
 * Injector of AlertMapActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. AlertMapActivity has nothing to inject.
 */
public interface AlertMapComponent {
}
