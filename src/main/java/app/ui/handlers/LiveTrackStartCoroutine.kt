/*
 * Runs the poller while the activity is started; stopping cancels it, and the next start
 * relaunches it.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorbedex.plus.ui.activity.LiveTrackActivity

suspend fun liveTrackStartCoroutine(activity: LiveTrackActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        liveTrackPoller(activity)
    }
}
