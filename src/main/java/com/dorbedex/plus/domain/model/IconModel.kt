package com.dorbedex.plus.domain.model

import app.di.IconColor

/**
 * The title defaults to an empty string when no label is given.
 */
data class IconModel(
    val color: IconColor,
    val icon: Int,
    val title: String = ""
)
