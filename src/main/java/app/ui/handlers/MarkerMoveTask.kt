/*
 * Moves a map marker to a stored position when run as a coroutine body. The activity and
 * completion arguments are dropped, and invoke returns Unit at once without suspending.
 */
package app.ui.handlers

import com.dorbedex.plus.ui.activity.ReplayHistoryActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The main-thread step of ReplayHistoryCallback's marker kind: puts the marker at the position. */
class MarkerMoveTask(
    private val marker: Marker,
    @Suppress("UNUSED_PARAMETER") activity: ReplayHistoryActivity,
    private val latLng: LatLng,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Maps SDK marker setters must run on the main thread, so the scope this runs in has to
        // dispatch there.
        marker.position = latLng
        return Unit
    }
}
