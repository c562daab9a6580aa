/*
 * Wraps the login Data payload with a status code and a success flag.
 */
package com.dorbedex.plus.domain.dto.login

data class LoginResponse(
    val data: Data,
    val status_code: Int,
    val success: Boolean
)
