/*
 * Pairs a distance value with its Date and ToDate strings, all nullable.
 */
package com.dorbedex.plus.domain.dto.report.dur_dis

data class Distance(
    val Date: String?,
    val Distance: Double?,
    val ToDate: String?
)
