package app.ui.handlers;

/**
 * Injector of ReportMapActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. ReportMapActivity has nothing to inject.
 */
public interface ReportMapComponent {
}
