/*
 * Describes a tracked device and its vehicle, nesting DeviceTypeMeta for type details, with every
 * field allowed to be null.
 */
package com.dorbedex.plus.domain.dto.livetrack

data class Device(
    val BLESupport: Int?,
    val DeviceImei: String?,
    val DeviceType: Int?,
    val DeviceTypeMeta: DeviceTypeMeta?,
    val DeviceUId: String?,
    val Id: Int?,
    val InstallationDate: String?,
    val NextRechargeDate: String?,
    val SimPhoneNumber: String?,
    val VehicleNo: String?,
    val VehicleType: Int?
)
