/*
 * Logout reply holding a text payload, a status code and a success flag.
 */
package com.dorbedex.plus.domain.dto.logout

data class LogoutResponse(
    val data: String,
    val status_code: Int,
    val success: Boolean
)
