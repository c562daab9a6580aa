/*
 * Holds a nullable message with a required integer status code and success flag.
 */
package com.dorbedex.plus.domain.dto.onlineSaveUser

data class OnlineSaveUserResponse(
    val message: String?,
    val status_code: Int,
    val success: Boolean
)
