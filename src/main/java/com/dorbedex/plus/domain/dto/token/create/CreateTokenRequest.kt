/*
 * Data class holding two nullable values, DId and VT, for creating a token.
 */
package com.dorbedex.plus.domain.dto.token.create

data class CreateTokenRequest (
    val DId : Int?,
    val VT : String?
)
