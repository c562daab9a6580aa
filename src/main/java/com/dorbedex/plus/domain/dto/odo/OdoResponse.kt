/*
 * Pairs a nullable Data string with a nullable Message string.
 */
package com.dorbedex.plus.domain.dto.odo

data class OdoResponse(
    val Data: String?,
    val Message: String?
)
