package app.ui.handlers;

/**
 * Injector of ChangePasswordActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. ChangePasswordActivity has nothing to inject.
 */
public interface ChangePasswordComponent {
}
