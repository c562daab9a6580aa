package app.ui.handlers;

/**
 * Injector of LanguageActivity: the activity component implements it, and the activity casts its component to
 * it once its context is available. LanguageActivity has nothing to inject.
 */
public interface LanguageComponent {
}
