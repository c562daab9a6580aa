/*
 * Waits timeInMillis, then runs action; cancellation during the wait skips it.
 */
package com.dorbedex.plus.ui.viewmodels

import kotlinx.coroutines.delay

private suspend fun debounceAction(
    timeInMillis: Long,
    action: () -> Unit
) {
    delay(timeInMillis)
    action()
}
