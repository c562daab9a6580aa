/*
 * Holds message, status_code and success, all typed non-null, unlike OnlineSaveUserResponse's
 * message.
 */
package com.dorbedex.plus.domain.dto.password

data class PasswordResponse(
    val message: String,
    val status_code: Int,
    val success: Boolean
)
