package app.ui.handlers;

/**
 * Injector of GeofenceListActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. GeofenceListActivity has nothing to inject.
 */
public interface GeofenceListComponent {
}
