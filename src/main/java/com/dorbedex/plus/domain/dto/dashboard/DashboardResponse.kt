package com.dorbedex.plus.domain.dto.dashboard

import app.di.VehicleStatusFilter

/**
 * Data and Message keep the casing of the response fields; a null Data makes every filter below
 * return an empty list.
 */
data class DashboardResponse(
    val Data: List<DeviceDetail>?,
    val Message: String?
) {

    /**
     * ALL is the only filter that reads showOfflineDevice; the others decide on their own whether
     * event-less devices are kept.
     */
    fun getTypedResponse(
        type: VehicleStatusFilter,
        showOfflineDevice: Boolean = false
    ) = when (type) {
        VehicleStatusFilter.STOP -> getStopDevice()
        VehicleStatusFilter.IDLE -> getIdleDevice()
        VehicleStatusFilter.INACTIVE -> getInactiveDevice()
        VehicleStatusFilter.RUNNING -> getRunningDevice()
        VehicleStatusFilter.ALL -> getAllDevice(showOfflineDevice)
        VehicleStatusFilter.NO_DATA -> getNoData()
        VehicleStatusFilter.EXPIRED -> getExpiredDevice()
        VehicleStatusFilter.EXPIRED_SOON -> getExpiredSoonList()
    }

    // Devices without event data are only kept when showOfflineDevice is set;
    // devices reporting a zero coordinate are always dropped.
    private fun getAllDevice(showOfflineDevice: Boolean): List<DeviceDetail> {
        return Data?.filter { item ->
            (showOfflineDevice || item?.Eventdata != null)
                    && item?.Eventdata?.Latitude != 0.0
                    && item?.Eventdata?.Longitude != 0.0
        } ?: emptyList()
    }

    private fun getExpiredDevice(): List<DeviceDetail> {
        // Expired and no-data devices are searched with offline devices included, so an expiry
        // shows even without event data.
        return getAllDevice(true).filter { item ->
            item?.ResultCode in listOf(2, 3, 4)
        }
    }

    private fun getIdleDevice(): List<DeviceDetail> {
        return Data?.filter { item ->
            item?.Status == 1 && item.SubStatus == 3
        }?.filter {
            // A device with no event data is dropped here, as is any device with a zero latitude
            // or longitude.
            it?.Eventdata?.let {
                it.Latitude != 0.0 && it.Longitude != 0.0
            } ?: false
        } ?: emptyList()
    }

    private fun getInactiveDevice(): List<DeviceDetail> {
        return Data?.filter { item ->
            item?.Status == 0
        }?.filter {
            it?.Eventdata?.let {
                it.Latitude != 0.0 && it.Longitude != 0.0
            } ?: false
        } ?: emptyList()
    }

    private fun getNoData(): List<DeviceDetail> {
        return getAllDevice(true).filter { item -> item?.ResultCode == 5 }
    }

    private fun getRunningDevice(): List<DeviceDetail> {
        return Data?.filter { item ->
            item?.Status == 1 && item.SubStatus == 1
        }?.filter {
            it?.Eventdata?.let {
                it.Latitude != 0.0 && it.Longitude != 0.0
            } ?: false
        } ?: emptyList()

    }

    private fun getStopDevice(): List<DeviceDetail> {
        return Data?.filter { item ->
            item?.Status == 1 && item.SubStatus == 2
        }?.filter {
            it?.Eventdata?.let {
                it.Latitude != 0.0 && it.Longitude != 0.0
            } ?: false
        } ?: emptyList()
    }

    fun getExpiredSoonList(): List<DeviceDetail> {
        // This returns the same list as ALL with offline devices hidden; no expiry test is
        // applied.
        return getAllDevice(false)
    }
}
