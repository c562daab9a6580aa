/*
 * Carries a delete-account reply, where status is text, not a number.
 */
package com.dorbedex.plus.domain.dto.deleteAccount

data class DeleteAccountResponse(
    val data: String,
    val message: String,
    val status: String,
)
