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

        /**
         * Maps the monitor screen's "type" extra ("All", "Ideal", "Stop", "Offline", "Moving") to its
         * filter; any other text shows every vehicle.
         */
        @JvmStatic
        fun fromString(type: String?): VehicleStatusFilter = when (type) {
            "Ideal" -> IDLE
            "Stop" -> STOP
            "Offline" -> INACTIVE
            "Moving" -> RUNNING
            else -> ALL
        }
    }
}
