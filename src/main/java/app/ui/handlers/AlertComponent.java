package app.ui.handlers;

/**
 * Injector of AlertActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. AlertActivity has nothing to inject.
 */
public interface AlertComponent {
}
