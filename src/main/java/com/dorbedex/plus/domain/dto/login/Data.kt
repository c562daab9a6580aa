/*
 * Login payload: a token and token id, the user, and an optional api_key.
 */
package com.dorbedex.plus.domain.dto.login

data class Data(
    val token: String,
    val token_id: String,
    val user: User,
    val api_key: String?
)
