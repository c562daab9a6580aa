package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Polls on a coroutine scope: start runs once, then doWork runs every delayTime ms until the job
 * is cancelled (scope ended or refresh), when complete runs. refresh restarts the polling.
 */
class RepeatingTask {
    private var job: Job? = null
    private var restart: (() -> Unit)? = null

    fun execute(
        scope: CoroutineScope,
        delayTime: Long,
        start: () -> Unit,
        doWork: () -> Unit,
        complete: () -> Unit,
        refreshListener: () -> Unit
    ) {
        refreshListener()
        restart = {
            job?.cancel()
            job = scope.launch {
                start()
                try {
                    while (isActive) {
                        doWork()
                        delay(delayTime)
                    }
                } finally {
                    complete()
                }
            }
        }
        restart?.invoke()
    }

    fun refresh() {
        restart?.invoke()
    }
}
