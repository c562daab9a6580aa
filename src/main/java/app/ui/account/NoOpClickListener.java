/*
 * Click listener whose onClick does nothing, so clicks are ignored.
 */
package app.ui.account;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
