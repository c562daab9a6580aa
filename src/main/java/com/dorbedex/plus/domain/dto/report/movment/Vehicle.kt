/*
 * Holds one vehicle record; every field is nullable, so any may be absent.
 */
package com.dorbedex.plus.domain.dto.report.movment

data class Vehicle(
    val Id: Int?,
    val InstallationDate: String?,
    val NextRechargeDate: String?,
    val VehicleNo: String?,
    val VehicleType: Int?
)
