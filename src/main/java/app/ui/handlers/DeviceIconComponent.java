package app.ui.handlers;

/**
 * Injector of DeviceIconActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. DeviceIconActivity has nothing to inject.
 */
public interface DeviceIconComponent {
}
