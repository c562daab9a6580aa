package com.dorbedex.plus.domain.dto.playBackReport

/**
 * Wraps the playback payload; data is non-null, so callers need not null-check it.
 */
data class PlayBackReportResponse(
    val data: Data,
    val status_code: Int,
    val success: Boolean,
    val message : String
) {
    /** The playback summary and stops that the replay screen reads when the server sends them. */
    val summary_data: SummaryData? = null
    val stoppage_points: List<StoppagePoint?>? = null
}
