/*
 * Holds a device's Id, VehicleNo, VehicleType and two dates kept as strings; every field is
 * nullable.
 */
package com.dorbedex.plus.domain.dto.report.temp

data class Device(
    val Id: Int?,
    val InstallationDate: String?,
    val NextRechargeDate: String?,
    val VehicleNo: String?,
    val VehicleType: Int?
)
