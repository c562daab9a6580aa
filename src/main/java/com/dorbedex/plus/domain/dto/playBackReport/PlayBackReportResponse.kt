package com.dorbedex.plus.domain.dto.playBackReport

/**
 * Wraps the playback payload; data is non-null, so callers need not null-check it.
 */
data class PlayBackReportResponse(
    val data: Data,
    val status_code: Int,
    val success: Boolean,
    val message : String
)
