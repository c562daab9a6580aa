/*
 * Download reply whose filename is typed Any, so it accepts any value.
 */
package com.dorbedex.plus.domain.dto.geoline.tripDownload

data class DownloadResponse(
    val filename: Any
)
