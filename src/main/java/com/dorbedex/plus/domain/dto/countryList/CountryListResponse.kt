/*
 * Pairs a success flag with a list of Data entries from this package.
 */
package com.dorbedex.plus.domain.dto.countryList

data class CountryListResponse(
    val data : List<Data>,
    val success: Boolean,
)
