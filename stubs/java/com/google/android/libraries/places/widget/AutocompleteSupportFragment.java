// Stand-in for the Places SDK's AutocompleteSupportFragment (com.google.android.libraries.places:places, not served).
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A search field: the typed text is resolved, off the main thread, either as "lat,lng" or through the
 * platform Geocoder, and the result goes to the listener with only the requested fields filled.
 * There is no hosted autocomplete service behind it.
 */
public class AutocompleteSupportFragment extends Fragment {
    private final List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields.clear();
        placeFields.addAll(fields);
        return this;
    }

    public AutocompleteSupportFragment setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain EditText that searches on the keyboard action, while the real fragment opens an
        // autocomplete screen when tapped and throws IllegalStateException unless
        // Places.initialize ran first.
        EditText input = new EditText(inflater.getContext());
        input.setSingleLine(true);
        input.setHint("Search");
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            search(v.getText().toString());
            return true;
        });
        return input;
    }

    /** Resolves the query and reports the place, or an error status when nothing matches. */
    void search(String query) {
        String text = query == null ? "" : query.trim();
        if (text.isEmpty() || listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        android.content.Context context = getContext() == null ? null : getContext().getApplicationContext();
        new Thread(() -> {
            Place place = resolve(context, text);
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (place != null) {
                    listener.onPlaceSelected(place);
                } else {
                    listener.onError(new Status(CommonStatusCodes.ERROR, "No place found for: " + text));
                }
            });
        }, "place-search").start();
    }

    private Place resolve(android.content.Context context, String text) {
        LatLng latLng = null;
        String name = text;
        String address = text;
        String[] parts = text.split(",");
        if (parts.length == 2) {
            try {
                latLng = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            } catch (NumberFormatException ignored) {
                latLng = null;
            }
        }
        if (latLng == null && context != null && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocationName(text, 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    latLng = new LatLng(a.getLatitude(), a.getLongitude());
                    name = a.getFeatureName() != null ? a.getFeatureName() : text;
                    address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : text;
                }
            } catch (Exception e) {
                latLng = null;
            }
        }
        if (latLng == null) {
            return null;
        }
        Place.Builder b = Place.builder();
        boolean all = placeFields.isEmpty();
        // The id is the coordinates as "lat,lng", not a place id of the kind the real service
        // returns.
        if (all || placeFields.contains(Place.Field.ID)) b.setId(latLng.latitude + "," + latLng.longitude);
        if (all || placeFields.contains(Place.Field.NAME)) b.setName(name);
        if (all || placeFields.contains(Place.Field.ADDRESS)) b.setAddress(address);
        if (all || placeFields.contains(Place.Field.LAT_LNG)) b.setLatLng(latLng);
        return b.build();
    }
}
