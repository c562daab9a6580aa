/*
 * Waits two seconds, then asks the app update manager to complete a pending update.
 */
package app.ui.handlers

import com.dorbedex.plus.ui.activity.LoginActivity
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun loginUpdateCheckCoroutine(activity: LoginActivity) {
    delay(2.seconds)
    activity.appUpdateManager.completeUpdate()
}
