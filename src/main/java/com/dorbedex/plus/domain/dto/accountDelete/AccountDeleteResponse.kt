/*
 * Account deletion answer; message may be absent, status_code and success never are.
 */
package com.dorbedex.plus.domain.dto.accountDelete

data class AccountDeleteResponse(
    val message: String?,
    val status_code: Int,
    val success: Boolean
)
