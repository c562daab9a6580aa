/*
 * Shows a dialog built around an animated GIF view, with a close icon and two clickable rows. The
 * method checks that all eight required child views exist and remembers the current ID, so a
 * missing view is named in the thrown exception. It then wraps the layout root in an AppCompat
 * AlertDialog and attaches three listeners: the icon closes the dialog, one row runs function0 and
 * the other row receives function02 together with the dialog. The dialog is shown only after all
 * listeners are in place.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.alerts.ui.ClickHandler;
import app.listeners.ViewClickListener;
import app.ui.dialog.DialogCloseListener;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.gif.GifImageView;

public abstract class ChoiceDialogs {
    public static final void showGifDialog(Context context, Function0 function0, Function0 function02) {
        // A null Context fails at once under the receiver name "<this>".
        Intrinsics.checkNotNullParameter(context, "<this>");
        View inflate = LayoutInflater.from(context).inflate(2131493067, null, false);
        // missingId always holds the ID being checked, so the final exception names the first view
        // that is absent.
        int missingId = 2131296402;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296402);
        if (imageView != null) {
            missingId = 2131296428;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296428);
            if (linearLayout != null) {
                missingId = 2131296429;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296429);
                if (linearLayout2 != null) {
                    missingId = 2131296489;
                    // The three cards, the text view and the GIF view are only required to exist.
                    // None of them is kept or changed.
                    if (((CardView) ViewBindings.findChildViewById(inflate, 2131296489)) != null) {
                        missingId = 2131296490;
                        if (((CardView) ViewBindings.findChildViewById(inflate, 2131296490)) != null) {
                            missingId = 2131296503;
                            if (((CardView) ViewBindings.findChildViewById(inflate, 2131296503)) != null) {
                                missingId = 2131296740;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131296740)) != null) {
                                    missingId = 2131296815;
                                    if (((GifImageView) ViewBindings.findChildViewById(inflate, 2131296815)) != null) {
                                        // The root must be a RelativeLayout, or the cast throws
                                        // before any dialog is built.
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                                        dialogBuilder.setView(relativeLayout);
                                        AlertDialog create = dialogBuilder.create();
                                        // The window can be null, so the background is set only
                                        // when one exists.
                                        Window window = create.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(17170445);
                                        }
                                        // The close icon only dismisses the dialog and calls no
                                        // caller code.
                                        imageView.setOnClickListener(new DialogCloseListener(create, 5));
                                        // The second row's listener is given function0 but not the
                                        // dialog.
                                        linearLayout2.setOnClickListener(new ViewClickListener(13, function0));
                                        // The first row's listener gets both function02 and the
                                        // dialog.
                                        linearLayout.setOnClickListener(new ClickHandler(16, function02, create));
                                        create.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName gives the message a readable ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
