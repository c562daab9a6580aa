/*
 * Immutable pair of login id and password, both kept as plain strings.
 */
package com.dorbedex.plus.domain.dto.geoline.auth

data class AuthRequest(
    val LoginId: String,
    val Password: String
)
