/*
 * Adapts loginUpdateCheckCoroutine to a suspend (CoroutineScope) -> Unit so that a coroutine
 * launcher can run it. The scope and completion arguments are ignored, and each invoke runs the
 * check once for the stored activity.
 */
package app.ui.handlers

import com.dorbedex.plus.ui.activity.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that LoginActivity's install-state listener launches once an update has downloaded:
 * it runs loginUpdateCheckCoroutine for the activity.
 */
class LoginUpdateCheckCoroutine(
    private val activity: LoginActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginUpdateCheckCoroutine(activity)
    }
}
