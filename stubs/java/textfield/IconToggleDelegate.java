// Stands for Material's package-private EndIconDelegate (com.google.android.material.textfield), an end icon of a TextInputLayout; only the member ViewClickListener calls.
package textfield;

/**
 * onIconClick has an empty body.
 */
public class IconToggleDelegate {
    public void onIconClick() {
    }
}
