// Stands for Material's package-private PasswordToggleEndIconDelegate (com.google.android.material.textfield), the show/hide password end icon of a TextInputLayout; only the members ViewClickListener calls.
package textfield;

import android.widget.EditText;

/**
 * Holds a field; refreshIconState is empty.
 */
public class PasswordToggleDelegate {
    public EditText passwordField;

    public void refreshIconState() {
    }
}
