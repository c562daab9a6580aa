/*
 * An immutable pair of an onboarding page's text and drawable id, created once per page and read
 * by the pager's adapter.
 */
package pages;

/**
 * One onboarding page: its text and its picture. The pager's adapter binds title into the page's
 * text view and iconResId into its image.
 */
public final class SetupPage {
    public final String title;
    public final int iconResId;

    public SetupPage(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }
}
