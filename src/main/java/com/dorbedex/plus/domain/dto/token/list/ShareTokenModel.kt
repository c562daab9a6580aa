/*
 * Data class for one token-list entry; every field, Url included, is nullable.
 */
package com.dorbedex.plus.domain.dto.token.list

data class ShareTokenModel (
    val CId: Int?,
    val DId: Int?,
    val Id: Int?,
    val Url: String?,
    val VT : String?
)
