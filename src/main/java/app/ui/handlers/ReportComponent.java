package app.ui.handlers;

/**
 * Injector of ReportActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. ReportActivity has nothing to inject.
 */
public interface ReportComponent {
}
