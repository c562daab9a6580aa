/*
 * Pairs an optional dealerDetails Data payload with an optional Message string.
 */
package com.dorbedex.plus.domain.dto.dealerDetails

data class DealerDetailsDto(
    val Data: Data?,
    val Message: String?
)
