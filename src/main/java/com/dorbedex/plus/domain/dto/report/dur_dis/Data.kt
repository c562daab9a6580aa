/*
 * Groups a device, its distance entries and a total, all nullable.
 */
package com.dorbedex.plus.domain.dto.report.dur_dis

data class Data(
    val Device: Device?,
    val Distance: List<Distance>?,
    val Total: Double?
)
