/*
 * Lists the dashboard filters and maps the monitor screen's type text onto them. fromString
 * matches exact, case-sensitive text, so "moving" or "All" fall through to TOTAL, as does null. It
 * never returns NO_DATA, EXPIRED or EXPIRED_SOON.
 */
package app.di;

/**
 * The dashboard's vehicle filters: one per vehicle_current_status the server sends, plus TOTAL
 * (every vehicle) and the two expiry filters.
 */
public enum VehicleStatusFilter {
    TOTAL,
    IDLE,
    STOP,
    RUNNING,
    IN_ACTIVE,
    NO_DATA,
    EXPIRED,
    EXPIRED_SOON;

    /**
     * Maps the monitor screen's "type" extra ("All", "Ideal", "Stop", "Offline", "Moving") to its
     * filter; any other text shows every vehicle.
     */
    public static VehicleStatusFilter fromString(String type) {
        if (type == null) {
            return TOTAL;
        }
        switch (type) {
            case "Ideal":
                return IDLE;
            case "Stop":
                return STOP;
            case "Offline":
                return IN_ACTIVE;
            case "Moving":
                return RUNNING;
            default:
                return TOTAL;
        }
    }
}
