/*
 * A click listener for the notification screen: kind 0 closes the screen, and any other kind opens
 * the alert-type screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dorbedex.plus.ui.activity.AlertTypeActivity;
import com.dorbedex.plus.ui.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity va, int value) {
        this.kind = value;
        this.activity = va;
    }

    @Override
    public final void onClick(View p0) {
        // The alert-type screen is started without finishing this one, so going back returns to
        // the notifications.
        switch (kind) {
            case 0: {
                NotificationActivity it = (NotificationActivity) this.activity;
                it.finish();
                return;
            }
            default: {
                NotificationActivity completed = (NotificationActivity) this.activity;
                completed.startActivity(new Intent(completed, AlertTypeActivity.class));
                return;
            }
        }
    }
}
