/*
 * Both results and status are nullable, so callers must handle a missing list.
 */
package com.dorbedex.plus.domain.dto.address

/**
 * Reverse-geocode answer; each result carries one formatted address for the position.
 */
data class OlaAddResponse(
    val results: List<Result>?,
    val status: String?
) {
    data class Result(
        val formatted_address: String
    )
}
