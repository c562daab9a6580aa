/*
 * Maps a vehicle_current_status number to a drawable resource id for one vehicle type.
 */
package app.icons;

/** The icons of one vehicle type, one per vehicle_current_status (implemented by app.support.VehicleIcons). */
public interface IconSet {
    int resourceFor(int status);
}
