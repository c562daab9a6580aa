/*
 * Waits five seconds, then asks MainActivity's update manager to finish installing. The delay
 * suspends rather than blocks. If the scope is cancelled during the wait, for example when the
 * activity is destroyed, completeUpdate is never called.
 */
package app.listeners

import com.dorbedex.plus.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds

/**
 * Run on MainActivity's lifecycle scope once an update has downloaded: waits the announced five
 * seconds, then installs the update, which restarts the app.
 */
class MainUpdateCheckCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5.seconds)
        activity.appUpdateManager.completeUpdate()
    }
}
