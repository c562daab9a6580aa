/*
 * Static helpers that screens call to show or hide views, show short toasts, wire a toolbar back
 * button and turn any object into JSON text with Gson. Each visibility helper ends in show or
 * hide, each message helper in the Context form of showToast, and each back-button helper in
 * setBackClick, so a change to one of those three reaches every name that forwards to it. The
 * class holds no state.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

/**
 * View helpers the screens share: visibility, short toasts, the toolbar back button, and the
 * JSON text that screens pass to each other as the "data" extra.
 */
public final class ViewUtils {

    /**
     * Private so the class is never instantiated.
     */
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Fragment fragment, String message) {
        // requireContext throws IllegalStateException when the fragment is not attached, so a late
        // call fails instead of showing nothing.
        showToast(fragment.requireContext(), message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Fragment fragment, String message) {
        showToast(fragment.requireContext(), message);
    }

    /** Shows the toolbar back button; a click goes back as the system back key would. */
    public static void setBackClick(View backButton, Activity activity) {
        show(backButton);
        // The click runs the activity's own onBackPressed, so any back handling that activity
        // overrides also applies to the toolbar button.
        backButton.setOnClickListener(v -> activity.onBackPressed());
    }

    /** Makes a toolbar icon visible before the screen sets its picture and click. */
    public static void setTouchFeedback(View view) {
        show(view);
    }

    /** Makes the toolbar back button visible before the screen sets its click. */
    public static void prepareBack(View view) {
        show(view);
    }

    public static void setupBackButton(View backButton, Activity activity) {
        setBackClick(backButton, activity);
    }

    public static void bindBack(View backButton, Activity activity) {
        setBackClick(backButton, activity);
    }

    public static void setBackNavigation(View backButton, Activity activity) {
        setBackClick(backButton, activity);
    }

    public static String toJson(Object value) {
        // A fresh Gson with default settings on each call: null fields are left out of the text,
        // and a null value gives the text "null".
        return new Gson().toJson(value);
    }

    // The names the screens and handlers call these helpers by.

    public static void showView(View view) {
        show(view);
    }

    public static void display(View view) {
        show(view);
    }

    public static void showProgress(View view) {
        show(view);
    }

    /** Shows the toolbar back button. */
    public static void setup(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideProgress(View view) {
        hide(view);
    }

    public static void hideProgressBar(View view) {
        hide(view);
    }

    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    public static void showError(Fragment fragment, String message) {
        showToast(fragment, message);
    }

    public static void showErrorMessage(Fragment fragment, String message) {
        showToast(fragment, message);
    }

    public static void showErrorMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void setupBack(View backButton, Activity activity) {
        setBackClick(backButton, activity);
    }

    public static String serialize(Object value) {
        return toJson(value);
    }
}
