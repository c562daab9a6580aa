package app.ui.handlers;

/**
 * Injector of SplashActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. SplashActivity has nothing to inject.
 */
public interface SplashComponent {
}
