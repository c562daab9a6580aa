/*
 * Holds a device's id, vehicle number, installation date and next recharge date, all nullable.
 */
package com.dorbedex.plus.domain.dto.report.dur_dis

data class Device(
    val Id: Int?,
    val InstallationDate: String?,
    val NextRechargeDate: String?,
    val VehicleNo: String?
)
