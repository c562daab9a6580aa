package app.ui.handlers;

/**
 * Injector of TripListActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. TripListActivity has nothing to inject.
 */
public interface TripListComponent {
}
