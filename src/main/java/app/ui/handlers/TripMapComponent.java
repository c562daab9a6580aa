package app.ui.handlers;

/**
 * Injector of TripMapActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. TripMapActivity has nothing to inject.
 */
public interface TripMapComponent {
}
