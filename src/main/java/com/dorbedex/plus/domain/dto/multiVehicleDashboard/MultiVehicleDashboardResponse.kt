/*
 * Splits the dashboard's device list by VehicleStatusFilter. getTypedResponse picks one private
 * helper per filter, and each helper returns an empty list when data is null, so callers never get
 * null.
 */
package com.dorbedex.plus.domain.dto.multiVehicleDashboard

import app.di.VehicleStatusFilter

data class MultiVehicleDashboardResponse(
    val data: List<Data?>?,
    val status_code: Int,
    val success: Boolean
) {
    /**
     * The when covers every enum value, so adding a filter means adding a branch here. IDLE, for
     * example, keeps entries whose vehicle_current_status is 2.
     */
    fun getTypedResponse(type: VehicleStatusFilter, isStream: Boolean = false): List<Data?> {
        return when (type) {
            VehicleStatusFilter.STOP -> getStopDevice()
            VehicleStatusFilter.IDLE -> getIdleDevice()
            VehicleStatusFilter.IN_ACTIVE -> getInactiveDevice()
            VehicleStatusFilter.RUNNING -> getRunningDevice()
            VehicleStatusFilter.TOTAL -> getAllDevice(isStream)
            VehicleStatusFilter.NO_DATA -> getNoData()
            VehicleStatusFilter.EXPIRED -> getExpiredDevice()
            VehicleStatusFilter.EXPIRED_SOON -> getExpiredSoonList()
        }
    }

    // The flag does not change the result; every device is returned.
    private fun getAllDevice(isStream: Boolean): List<Data?> {
        // Only this branch keeps null entries, because the safe-call comparisons in the other
        // helpers are false for null items.
        return data ?: emptyList()
    }

    private fun getExpiredDevice(): List<Data?> {
        return data?.filter { it?.vehicle_current_status == 6 } ?: emptyList()
    }

    private fun getExpiredSoonList(): List<Data?> {
        // This filter checks expiry_status rather than vehicle_current_status, so an entry can
        // appear here and under another filter too.
        return data?.filter { it?.expiry_status == 1 } ?: emptyList()
    }

    private fun getIdleDevice(): List<Data?> {
        return data?.filter { it?.vehicle_current_status == 2 } ?: emptyList()
    }

    private fun getInactiveDevice(): List<Data?> {
        return data?.filter { it?.vehicle_current_status == 5 } ?: emptyList()
    }

    private fun getNoData(): List<Data?> {
        return data?.filter { it?.vehicle_current_status == 4 } ?: emptyList()
    }

    private fun getRunningDevice(): List<Data?> {
        return data?.filter { it?.vehicle_current_status == 3 } ?: emptyList()
    }

    private fun getStopDevice(): List<Data?> {
        return data?.filter { it?.vehicle_current_status == 1 } ?: emptyList()
    }
}
