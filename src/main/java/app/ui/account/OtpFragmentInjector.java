package app.ui.account;

/**
 * Injector of OtpFragment: the fragment component implements it, and the fragment casts its component to
 * it when it first attaches. OtpFragment has nothing to inject.
 */
public interface OtpFragmentInjector {
}
