/*
 * Describes one tracked device: its identifiers, IMEI, SIM number, vehicle details, type metadata,
 * and installation and recharge dates, all nullable.
 */
package com.dorbedex.plus.domain.dto.dashboard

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
