// Stand-in for the Places SDK's PlaceSelectionListener (com.google.android.libraries.places:places, not served).
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/** Told which place the autocomplete widget resolved, or why it could not. */
public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
