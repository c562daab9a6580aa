// Stands for Material's package-private ClearTextEndIconDelegate (com.google.android.material.textfield), the clear-text end icon of a TextInputLayout; only the members ViewClickListener calls.
package textfield;

import android.widget.EditText;

/**
 * Holds an EditText; refreshIconState is empty.
 */
public class ClearTextDelegate {
    public EditText editText;

    /** The icon shows while the field has text. */
    public void refreshIconState() {
    }
}
