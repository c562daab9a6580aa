package app.ui.handlers;

/**
 * Injector of StoppageReportMapActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. StoppageReportMapActivity has nothing to inject.
 */
public interface StoppageReportMapComponent {
}
