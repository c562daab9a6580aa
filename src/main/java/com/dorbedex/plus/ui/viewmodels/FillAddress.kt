/*
 * Looks up an address for latLng and writes it into the caller's reference, overwriting any
 * earlier value even with null.
 */
package com.dorbedex.plus.ui.viewmodels

import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

suspend fun MainViewModel.fillAddress(
    add: Ref.ObjectRef<String?>,
    latLng: LatLng
) {
    add.element = getLocationSyncReport(latLng)
}
