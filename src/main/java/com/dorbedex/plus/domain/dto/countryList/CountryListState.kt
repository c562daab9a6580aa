/*
 * Defaults give a not-loading state with an empty list and no error; isLoading and data are vars
 * and can change after creation.
 */
package com.dorbedex.plus.domain.dto.countryList

data class CountryListState(
    var isLoading: Boolean = false,
    var data: List<String>? = emptyList(),
    val error: String? = null
)
