/*
 * Pairs a data string with a message; either may be null.
 */
package com.dorbedex.plus.domain.dto.common

data class StringResponse(
    val Data: String?,
    val Message: String?
)
