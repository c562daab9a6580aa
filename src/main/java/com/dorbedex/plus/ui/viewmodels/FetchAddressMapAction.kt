/*
 * Declares a private suspending extension on CoroutineScope whose body performs no work when
 * called.
 */
package com.dorbedex.plus.ui.viewmodels

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.fetchAddressMapAction() {
}
