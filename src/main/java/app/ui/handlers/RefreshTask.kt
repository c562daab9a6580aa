package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The live view's poll: execute schedules one cycle (start, doWork, complete) after delayTime ms,
 * replacing a cycle still waiting, so each fresh answer that calls execute again polls once more
 * after the delay. refreshListener runs at once, to wire the screen's refresh control; refresh runs
 * the last cycle now, cancelling the one waiting.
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
            start()
            doWork()
            complete()
        }
        job?.cancel()
        job = scope.launch {
            delay(delayTime)
            cycle?.invoke()
        }
    }

    fun refresh() {
        job?.cancel()
        cycle?.invoke()
    }
}
