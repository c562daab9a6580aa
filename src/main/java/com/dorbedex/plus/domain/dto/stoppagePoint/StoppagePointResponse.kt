/*
 * Wraps the list of stoppage records with a status code and success flag.
 */
package com.dorbedex.plus.domain.dto.stoppagePoint

data class StoppagePointResponse(
    val data: List<Data>,
    val status_code: Int,
    val success: Boolean
)
