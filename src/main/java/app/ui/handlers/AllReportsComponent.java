package app.ui.handlers;

/**
 * Injector of AllReportsActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. AllReportsActivity has nothing to inject.
 */
public interface AllReportsComponent {
}
