package app.ui.handlers;

/**
 * Injector of LoginActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. LoginActivity has nothing to inject.
 */
public interface LoginComponent {
}
