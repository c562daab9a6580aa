/*
 * One movement segment: its distance, start and end times, location names and coordinate points.
 */
package com.dorbedex.plus.domain.dto.report.movment

data class Result(
    val Distance: Double?,
    val EndLoc: String?,
    val EndPoint: EndPoint?,
    val EndTime: String?,
    val StartLoc: String?,
    val StartPoint: StartPoint?,
    val StartTime: String?
)
