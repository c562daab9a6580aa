/*
 * Pairs an id with two integer icons, one plain and one for the selected state.
 */
package com.dorbedex.plus.domain.model

data class EditPageModel(
    val id: Int,
    val icon: Int,
    val selectedIcon: Int,
)
