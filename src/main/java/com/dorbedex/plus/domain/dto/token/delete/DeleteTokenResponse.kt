/*
 * Data class for the deletion reply, whose Data and Message may each be any value or null.
 */
package com.dorbedex.plus.domain.dto.token.delete

data class DeleteTokenResponse (
    val Data : Any?,
    val Message : Any?
)
