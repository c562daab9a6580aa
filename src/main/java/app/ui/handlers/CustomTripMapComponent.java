package app.ui.handlers;

/**
 * Injector of CustomTripMapActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. CustomTripMapActivity has nothing to inject.
 */
public interface CustomTripMapComponent {
}
