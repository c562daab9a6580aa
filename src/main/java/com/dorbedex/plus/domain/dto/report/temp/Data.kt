/*
 * Groups a Device, a list of Point entries and FromTime/ToTime strings; every field, and each list
 * entry, may be null.
 */
package com.dorbedex.plus.domain.dto.report.temp

data class Data(
    val Device: Device?,
    val FromTime: String?,
    val Points: List<Point?>?,
    val ToTime: String?
)
