/*
 * Wraps a list of Data records with a status code and success flag.
 */
package com.dorbedex.plus.domain.dto.report.idleReport

data class IdleReportResponse(
    val data: List<Data>,
    val status_code: Int,
    val success: Boolean
)
