package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A refresh cycle on a coroutine scope: start, then doWork, then after delayTime ms complete (the
 * screen shows its refresh control again). refreshListener runs once, to wire that control;
 * refresh runs the cycle again, cancelling one still waiting.
 */
class RefreshTask {
    private var job: Job? = null
    private var cycle: (() -> Unit)? = null

    fun execute(
        scope: CoroutineScope,
        delayTime: Long,
        start: () -> Unit,
        doWork: () -> Unit,
        complete: () -> Unit = {},
        refreshListener: () -> Unit = {}
    ) {
        refreshListener()
        cycle = {
            job?.cancel()
            job = scope.launch {
                start()
                doWork()
                delay(delayTime)
                complete()
            }
        }
        cycle?.invoke()
    }

    fun refresh() {
        cycle?.invoke()
    }
}
