package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Stand-in for play-services-maps' CameraUpdate: a change CameraUpdateFactory built, applied by GoogleMap. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(GoogleMap map, CameraPosition current);
    }

    final Change change;
    private final String description;

    CameraUpdate(String description, Change change) {
        this.description = description;
        this.change = change;
    }

    @Override
    public String toString() {
        return "CameraUpdate{" + description + "}";
    }
}
