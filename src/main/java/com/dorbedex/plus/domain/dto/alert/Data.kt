package com.dorbedex.plus.domain.dto.alert

/**
 * One alert of a vehicle, as listed by all_alert and device_alert.
 */
data class Data(
    val alert_type: String?,
    val alert_type_id: Int?,
    val vehicle_name: String?,
    val lattitute: Double?,
    val longitute: Double?,
    val device_updatedtime: String?
)
