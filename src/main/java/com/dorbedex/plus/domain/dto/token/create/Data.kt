/*
 * Data class for the creation reply's payload, holding a nullable token string.
 */
package com.dorbedex.plus.domain.dto.token.create

data class Data (
    val token: String?
)
