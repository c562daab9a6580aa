package app.ui.handlers;

/**
 * Injector of DeviceExpiryActivity: the activity component implements it, and the activity casts
 * its component to it once its context is available. The activity has nothing to inject.
 */
public interface VehicleMapInitializer {
}
