/*
 * Asks for a playback report for one device between two days.
 */
package com.dorbedex.plus.domain.dto.playBackReport

data class PlayBackRequest(
    val deviceimei: String,
    val end_day: String,
    val start_day: String
)
