/*
 * Holds an auth reply whose payload, message and status are all strings.
 */
package com.dorbedex.plus.domain.dto.geoline.auth

data class AuthResponse(
    val Data: String,
    val Message: String,
    val Status: String
)
