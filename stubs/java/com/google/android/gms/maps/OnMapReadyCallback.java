package com.google.android.gms.maps;

/** Stand-in for play-services-maps' OnMapReadyCallback (see SupportMapFragment here). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
