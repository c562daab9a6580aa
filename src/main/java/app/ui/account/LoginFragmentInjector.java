package app.ui.account;

/**
 * Injector of LoginFragment: the fragment component implements it, and the fragment casts its component to
 * it when it first attaches. LoginFragment has nothing to inject.
 */
public interface LoginFragmentInjector {
}
