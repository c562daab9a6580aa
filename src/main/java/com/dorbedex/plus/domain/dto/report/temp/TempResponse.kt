/*
 * Pairs a Data payload with a Message string; either may be null.
 */
package com.dorbedex.plus.domain.dto.report.temp

data class TempResponse(
    val Data: Data?,
    val Message: String?
)
