/*
 * Closes the soft keyboard when the map is tapped. It finds whichever view holds focus in the
 * activity, clears that focus, and asks the input method manager to hide the keyboard for that
 * view's window.
 */
package maps;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * A tap on the map (off any marker) of a report or replay screen: takes the focus off the screen's
 * inputs and closes the soft keyboard, so the map is seen whole.
 */
public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public final Activity activity;

    public MapClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        View focused = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide for, so the tap does nothing.
        if (focused != null) {
            focused.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // A flags value of 0 requests a plain hide with no conditions.
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }
}
