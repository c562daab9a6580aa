/*
 * Wraps a list of Data rows with a status code and success flag, all non-null.
 */
package com.dorbedex.plus.domain.dto.report.vpr

data class ReportVprResponse(
    val data: List<Data>,
    val status_code: Int,
    val success: Boolean
)
