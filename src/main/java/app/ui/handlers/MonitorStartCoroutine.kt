/*
 * Polls the dashboard only while the monitor activity is resumed; pausing cancels polling, and
 * resuming restarts it.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorbedex.plus.ui.activity.MonitorActivity

suspend fun monitorStartCoroutine(activity: MonitorActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { monitorPollCoroutine(activity) }
}
