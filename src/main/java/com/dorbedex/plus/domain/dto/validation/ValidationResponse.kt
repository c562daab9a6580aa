/*
 * Immutable validation result: an optional numeric message, a status code and a success flag.
 */
package com.dorbedex.plus.domain.dto.validation

data class ValidationResponse(
    val message: Int?,
    val status_code: Int,
    val success: Boolean
)
