/*
 * Empty interface that declares no members.
 */
package app.ui.account;

public interface AccountEvents {
}
