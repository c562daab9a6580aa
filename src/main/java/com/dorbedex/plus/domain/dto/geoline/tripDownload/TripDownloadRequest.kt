/*
 * Asks for one device's trips between two date strings.
 */
package com.dorbedex.plus.domain.dto.geoline.tripDownload

data class TripDownloadRequest(
    val DeviceID: Int,
    val FromDate: String,
    val ToDate: String
)
