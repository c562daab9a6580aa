/*
 * Pairs a list of Data path points with Status and Message strings.
 */
package com.dorbedex.plus.domain.dto.geoline.customTripPath

data class CustomTripPath(
    val Data: List<Data>,
    val Message: String,
    val Status: String
)
