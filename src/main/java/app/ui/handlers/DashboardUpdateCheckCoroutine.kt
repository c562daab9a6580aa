/*
 * Coroutine body that waits five seconds and then completes a downloaded in-app update.
 */
package app.ui.handlers

import com.dorbedex.plus.ui.activity.DashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds

/**
 * Run on DashboardActivity's lifecycle scope once an update has downloaded: waits the announced
 * five seconds, then installs the update, which restarts the app.
 */
class DashboardUpdateCheckCoroutine(
    private val activity: DashboardActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the scope is cancelled during the wait, completeUpdate is
        // never called.
        delay(5.seconds)
        activity.appUpdateManager.completeUpdate()
    }
}
