/*
 * Holds a playback report's track points and total distance, plus summary and stop times.
 */
package com.dorbedex.plus.domain.dto.playBackReport

data class Data(
    val playback: List<Playback>,
    val total_distance: Double
)

data class SummaryData(val total_time: String?)

data class StoppagePoint(val start_time: String?)
