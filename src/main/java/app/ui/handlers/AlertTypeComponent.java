package app.ui.handlers;

/**
 * Injector of AlertTypeActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. AlertTypeActivity has nothing to inject.
 */
public interface AlertTypeComponent {
}
