/*
 * Holds one key and value pair of any type, with editability defaulting to false.
 */
package com.dorbedex.plus.domain.model

data class DetailsItemModel(
    val key: String,
    val value: Any,
    val isEditable: Boolean = false
)
