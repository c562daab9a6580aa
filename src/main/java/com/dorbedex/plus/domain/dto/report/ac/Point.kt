/*
 * Describes one entry from ACStartTime to ACEndTime, with distance, duration, and each endpoint
 * given both as coordinates and as text.
 */
package com.dorbedex.plus.domain.dto.report.ac

data class Point(
    val ACEndTime: String?,
    val ACStartTime: String?,
    val Distance: Double?,
    val Duration: String?,
    val EndLoc: EndLoc?,
    val EndLocation: String?,
    val StartLoc: StartLoc?,
    val StartLocation: String?
)
