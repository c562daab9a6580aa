/*
 * Builds and shows two modal dialogs from inflated layouts: one that asks for text and one that
 * offers two choices beside a cancel button. Each method looks up its required child views in a
 * fixed order and remembers the ID it is checking. If any lookup fails, the method throws with
 * that view's resource name. Otherwise it creates an AlertDialog around the layout root, puts the
 * caller's text in a text view, attaches every click listener and then shows the dialog.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.alerts.ui.ClickHandler2;
import app.di.DismissClickListener;
import app.ui.dialog.RelayPopupClickListener;

import androidx.viewbinding.ViewBindings;

import dialogs.InputDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionDialogs {
    public static final void showInputDialog(Context context, String str, Function1 function1) {
        // The Context is the receiver of a Kotlin extension, so a null context fails here under
        // the name "<this>" before anything is inflated.
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The layout is inflated with no parent and is not attached, because its root becomes the
        // dialog's own content through setView.
        View inflate = LayoutInflater.from(context).inflate(2131493041, null, false);
        // missingId is set to each ID just before that view is looked up. When a lookup returns
        // null, the exception at the end therefore names exactly the view that was absent.
        int missingId = 2131296402;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131296402);
        if (button != null) {
            missingId = 2131296406;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131296406);
            if (button2 != null) {
                missingId = 2131296504;
                // The card and the first text view are only tested for presence and are not kept,
                // but if either is absent the dialog is still aborted.
                if (((CardView) ViewBindings.findChildViewById(inflate, 2131296504)) != null) {
                    missingId = 2131296608;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131296608);
                    if (editText != null) {
                        missingId = 2131297148;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297148)) != null) {
                            missingId = 2131297214;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297214);
                            if (textView != null) {
                                // The layout root is cast to RelativeLayout, so a layout with
                                // another root type throws ClassCastException here.
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                // The binding bundles the root, both buttons, the edit text and
                                // the message view, so the confirm listener gets them in one
                                // object together with the callback and the dialog.
                                InputDialogBinding taggedHolder = new InputDialogBinding(relativeLayout, button, button2, editText, textView);
                                AlertDialog create = new AlertDialog.Builder(context).setView(relativeLayout).create();
                                // getWindow can return null, so the background is replaced only
                                // when a window exists.
                                Window window = create.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(17170445);
                                }
                                textView.setText(str);
                                // Only the second button reaches the caller's callback, through
                                // ClickHandler2. The first button gets just a DismissClickListener
                                // on the same dialog.
                                button2.setOnClickListener(new ClickHandler2(taggedHolder, function1, create, 3));
                                button.setOnClickListener(new DismissClickListener(create, 10));
                                // Every listener is attached before show, so no tap can reach a
                                // button that has no handler yet.
                                create.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Follows the same lookup-then-build path as showInputDialog but needs three buttons and
     * builds no binding. The two choice buttons share one listener type and are told apart by its
     * last argument, 0 or 1. Each also receives the dialog, the context, the message text and the
     * callback.
     */
    public static final void showChoiceDialog(Context context, String str, Function2 suspendFunction2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        View inflate = LayoutInflater.from(context).inflate(2131493052, null, false);
        // As in the input dialog, missingId follows each lookup so that the thrown message names
        // the view that is absent.
        int missingId = 2131296402;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131296402);
        if (button != null) {
            missingId = 2131296463;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131296463);
            if (button2 != null) {
                missingId = 2131296465;
                Button button3 = (Button) ViewBindings.findChildViewById(inflate, 2131296465);
                if (button3 != null) {
                    missingId = 2131296504;
                    if (((CardView) ViewBindings.findChildViewById(inflate, 2131296504)) != null) {
                        missingId = 2131297148;
                        // The card and this text view are only checked for presence. Only the text
                        // view with the last ID is filled with str.
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297148)) != null) {
                            missingId = 2131297214;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297214);
                            if (textView != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                AlertDialog create = new AlertDialog.Builder(context).setView(relativeLayout).create();
                                Window window = create.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(17170445);
                                }
                                textView.setText(str);
                                button2.setOnClickListener(new RelayPopupClickListener(create, context, str, suspendFunction2, 0));
                                button3.setOnClickListener(new RelayPopupClickListener(create, context, str, suspendFunction2, 1));
                                // The first button only dismisses the dialog and never calls
                                // suspendFunction2.
                                button.setOnClickListener(new DismissClickListener(create, 9));
                                create.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
