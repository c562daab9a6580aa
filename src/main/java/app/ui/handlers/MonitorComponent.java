package app.ui.handlers;

/**
 * Injector of MonitorActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. MonitorActivity has nothing to inject.
 */
public interface MonitorComponent {
}
