package app.ui.handlers;

/**
 * Injector of SupportActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. SupportActivity has nothing to inject.
 */
public interface SupportComponent {
}
