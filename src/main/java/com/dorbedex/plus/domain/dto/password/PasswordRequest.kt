/*
 * Carries non-null new and old password strings and an integer user_id.
 */
package com.dorbedex.plus.domain.dto.password

data class PasswordRequest(
    val new_password: String,
    val old_password: String,
    val user_id: Int
)
