package app.ui.handlers;

/**
 * Injector of LiveTrackActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. LiveTrackActivity has nothing to inject.
 */
public interface LiveTrackComponent {
}
