package com.dorbedex.plus.domain.dto.alertList

data class DeviceAlertListRequest(
    val imei: String,
    val user_id: Int
)
