/*
 * Every field is nullable, so callers must handle any missing name, id or phone code.
 */
package com.dorbedex.plus.domain.dto.countryList

data class Data(
    val country_name: String?,
    val id: Int?,
    val phone_code: String?
)
