package app.support

import android.view.View

/** Kotlin call form of [ViewUtils.show]. */
fun View.show() = ViewUtils.show(this)

/** Kotlin call form of [ViewUtils.hide]. */
fun View.hide() = ViewUtils.hide(this)
