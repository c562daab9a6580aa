/*
 * Runs as a plain Function2 of CoroutineScope and Continuation, which is how the job is launched;
 * invoke forwards both to the stored suspend lambda. With a null marker the job does nothing.
 * Otherwise the marker is titled before any address arrives, and each value the view model's
 * address flow emits builds a ReplayHistoryResultCollector with that marker and the same title.
 */
package app.ui.handlers

import com.dorbedex.plus.domain.model.GeneratePoint
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ReplayResultHandler launches for each parking stop it draws: the stop's marker is titled
 * with its date, times and parking duration at once, and the address of its position is fetched and
 * handed, with the marker and that title, to ReplayHistoryResultCollector, which adds it.
 */
class StoppagePointJob(
    private val marker: Marker?,
    private val activity: ReplayHistoryActivity,
    private val latLng: LatLng,
    private val point: GeneratePoint,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val job: suspend CoroutineScope.() -> Unit = {
        if (marker != null) {
            val info = point.getStoppageInfo("")
            marker.title = info
            activity.viewModel.fetchAddress(latLng.latitude, latLng.longitude).collect {
                ReplayHistoryResultCollector(activity, marker, info, null).invoke(it, null)
            }
        }
    }

    /**
     * On the JVM a suspend lambda with a receiver is a Function2 of receiver and Continuation, so
     * this cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (job as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
