package app.ui.handlers;

/**
 * Generated-injector marker that the activity component implements; nothing is injected through it.
 */
public interface ReportActivityInjector {
}
