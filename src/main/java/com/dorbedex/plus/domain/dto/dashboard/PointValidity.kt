/*
 * Holds point type, device id and date strings; every property may be null.
 */
package com.dorbedex.plus.domain.dto.dashboard

data class PointValidity(
    val CreationTime: String?,
    val CurrentPointType: Int?,
    val CustomerRechargeDue: String?,
    val DeviceId: Int?,
    val Id: Int?,
    val LastUpdateOn: String?,
    val NextRechargeDue: String?
)
