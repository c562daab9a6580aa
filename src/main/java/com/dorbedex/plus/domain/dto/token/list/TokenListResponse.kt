/*
 * Data class for the token-list reply, holding a nullable list of ShareTokenModel entries and a
 * nullable message.
 */
package com.dorbedex.plus.domain.dto.token.list

data class TokenListResponse (
    val Data: List<ShareTokenModel>?,
    val Message: String?
)
