/*
 * Groups an optional device, start and end time strings, and a list of points.
 */
package com.dorbedex.plus.domain.dto.report.ac

data class Data(
    val Device: Device?,
    val FromTime: String?,
    val Points: List<Point>?,
    val ToTime: String?
)
