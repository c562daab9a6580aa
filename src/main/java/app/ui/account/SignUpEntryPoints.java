package app.ui.account;

/**
 * Injector of SignUpFragment: the fragment component implements it, and the fragment casts its component to
 * it when it first attaches. SignUpFragment has nothing to inject.
 */
public interface SignUpEntryPoints {
}
