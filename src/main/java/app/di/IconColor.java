package app.di;

/**
 * State of one sensor icon of a vehicle (ignition, power, GPS, battery, ...); NO_DATA icons are
 * left out of the icon strip.
 */
public enum IconColor {
    ACTIVE,
    IN_ACTIVE,
    NO_DATA,
    FIXED,
    YELLOW
}
