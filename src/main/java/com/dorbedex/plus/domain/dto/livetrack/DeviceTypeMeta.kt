/*
 * Carries a device type's name, IP, port and timestamps, each field nullable.
 */
package com.dorbedex.plus.domain.dto.livetrack

data class DeviceTypeMeta(
    val BleSupport: Int?,
    val CreationTime: String?,
    val Id: Int?,
    val Ip: String?,
    val LastUpdateOn: String?,
    val Name: String?,
    val Port: String?
)
