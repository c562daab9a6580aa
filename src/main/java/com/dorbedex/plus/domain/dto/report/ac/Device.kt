/*
 * Describes one device: its id, date strings, vehicle number and integer vehicle type.
 */
package com.dorbedex.plus.domain.dto.report.ac

data class Device(
    val Id: Int?,
    val InstallationDate: String?,
    val NextRechargeDate: String?,
    val VehicleNo: String?,
    val VehicleType: Int?
)
