package app.ui.handlers;

/**
 * Injector of DashboardActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. DashboardActivity has nothing to inject.
 */
public interface DashboardComponent {
}
