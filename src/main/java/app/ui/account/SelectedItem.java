/*
 * Nearby-place categories, each pairing a display title with an icon drawable.
 */
package app.ui.account;

import com.dorbedex.plus.R;

/**
 * The place categories of the "nearby" sheet; the constant's name is the Google Maps search term
 * that is opened around the vehicle.
 */
public enum SelectedItem {
    PETROL("Petrol Pump", R.drawable.ic_nearby_petrol),
    HOSPITAL("Hospital", R.drawable.ic_nearby_hospital),
    POLICE("Police Station", R.drawable.ic_nearby_police),
    ATM("ATM", R.drawable.ic_nearby_atm),
    RESTAURANT("Restaurant", R.drawable.ic_nearby_restaurant),
    HOTEL("Hotel", R.drawable.ic_nearby_hotel),
    PARKING("Parking", R.drawable.ic_parking);

    /**
     * Label only; it differs from the constant's name (PETROL against "Petrol Pump"), so renaming
     * a constant changes the search term but not the label.
     */
    public final String title;
    public final int iconRes;

    SelectedItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
