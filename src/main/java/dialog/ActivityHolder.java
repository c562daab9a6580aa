/*
 * Mutable holder for one activity reference; it stays null until something assigns it.
 */
package dialog;

import android.app.Activity;

/**
 * Holds the activity that app.di.DialogClickListener closes for an id other than 0, 1 and 2.
 */
public final class ActivityHolder {
    public Activity activity;
}
