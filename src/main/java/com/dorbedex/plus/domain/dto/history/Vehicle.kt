/*
 * Describes the tracked vehicle by id, number, type code and two dates, all nullable.
 */
package com.dorbedex.plus.domain.dto.history

data class Vehicle(
    val Id: Int?,
    val InstallationDate: String?,
    val NextRechargeDate: String?,
    val VehicleNo: String?,
    val VehicleType: Int?
)
