/*
 * Tags a list of arbitrary items with a ReportType and a separately stored length.
 */
package com.dorbedex.plus.domain.model

data class ReportModel(
    val type: ReportType,
    val data: List<Any>,
    val length: Int,
)
