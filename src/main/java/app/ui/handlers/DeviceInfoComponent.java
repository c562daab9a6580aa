package app.ui.handlers;

/**
 * Injector of DeviceInfoActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. DeviceInfoActivity has nothing to inject.
 */
public interface DeviceInfoComponent {
}
