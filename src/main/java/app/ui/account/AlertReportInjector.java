package app.ui.account;

/**
 * Injector of AlertReportFragment: the fragment component implements it, and the fragment casts its component to
 * it when it first attaches. AlertReportFragment has nothing to inject.
 */
public interface AlertReportInjector {
}
