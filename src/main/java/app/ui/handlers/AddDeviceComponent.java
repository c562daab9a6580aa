package app.ui.handlers;

/**
 * Injector of AddDeviceActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. AddDeviceActivity has nothing to inject.
 */
public interface AddDeviceComponent {
}
