/*
 * Data class for the token-creation reply, holding a nullable Data payload and a nullable message.
 */
package com.dorbedex.plus.domain.dto.token.create

data class CreateTokenResponse (
    val Data: Data?,
    val Message: String?
)
