package app.di

/**
 * The status filters of the vehicle lists (status cards, map, monitor); each picks the vehicles
 * whose vehicle_current_status matches, see MultiVehicleDashboardResponse.getTypedResponse.
 */
enum class VehicleStatusFilter {
    ALL, STOP, IDLE, RUNNING, NO_DATA, INACTIVE, EXPIRED, EXPIRED_SOON;

    companion object {
        /** The "Total" card shows every vehicle. */
        @JvmField
        val TOTAL = ALL

        @JvmField
        val IN_ACTIVE = INACTIVE

        /** The filter named by an intent extra; an unknown or missing name gives ALL. */
        @JvmStatic
        fun fromString(name: String?): VehicleStatusFilter = entries.firstOrNull { it.name == name } ?: ALL
    }
}
