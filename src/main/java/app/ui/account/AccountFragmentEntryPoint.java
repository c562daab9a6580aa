package app.ui.account;

/**
 * Generated-injector marker that the fragment component implements; nothing is injected through it.
 */
public interface AccountFragmentEntryPoint {
}
