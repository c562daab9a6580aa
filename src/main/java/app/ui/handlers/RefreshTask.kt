/*
 * Holds one running poll job and the latest cycle and poll closures. execute replaces all three,
 * and refresh reuses them. Calling refresh before execute does nothing, because both closures are
 * still null.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The live view's poll: execute runs the cycle (start, doWork, complete) every delayTime ms,
 * replacing the poll already running, so the poll goes on whatever an answer brings and each fresh
 * answer that calls execute again restarts the period. refreshListener runs at once, to wire the
 * screen's refresh control; refresh runs the last cycle now and restarts the period.
 */
class RefreshTask {
    private var job: Job? = null
    private var cycle: (() -> Unit)? = null
    private var poll: (() -> Unit)? = null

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
        poll = {
            job?.cancel()
            job = scope.launch {
                while (true) {
                    // The first cycle runs only after one full delayTime, not at once. The delay
                    // is also where cancel stops the loop, which is how a newer poll replaces this
                    // one.
                    delay(delayTime)
                    cycle?.invoke()
                }
            }
        }
        poll?.invoke()
    }

    fun refresh() {
        // The cycle runs on the caller's thread, outside the job, so the poll restart that follows
        // does not cancel it.
        cycle?.invoke()
        poll?.invoke()
    }
}
