/*
 * Runs a task once after a delay, launching on the given scope as soon as it is built. Before the
 * task has run, interruptedRestartCount cancels the pending job and returns a new task with the
 * same settings, so the wait starts over; after it has run, that call returns null.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebouncingDelayTask(
    private val scope: CoroutineScope,
    private val debounceTo: Long,
    private val toUnit: TimeUnit,
    private val task: () -> Unit
) {
    /**
     * Set only after task() returns, so until then interruptedRestartCount still cancels and
     * replaces this task.
     */
    private var taskRan: Boolean = false
    private val debugUUID = UUID.randomUUID().toString()

    private val innerJob: Job = scope.launch {
        logger.log { debug("Start Debouncing job for: %s", this@DebouncingDelayTask) }

        // Zero or negative delays skip waiting, e.g. debounceTo = 0 runs the task right after
        // launch.
        if (debounceTo > 0) {
            delay(toUnit.toMillis(debounceTo))
        }

        logger.log { debug("Will execute delayed task for: %s", this@DebouncingDelayTask) }
        task()
        logger.log { debug("Executed delayed task for: %s", this@DebouncingDelayTask) }
        taskRan = true
    }

    fun interruptedRestartCount(): DebouncingDelayTask? = if (!taskRan) {
        logger.log { debug("Will cancel, and re-schedule debouncing task: %s", this@DebouncingDelayTask) }
        innerJob.cancel()
        DebouncingDelayTask(
            scope,
            debounceTo,
            toUnit,
            task
        )
    } else null

    override fun toString() = "Task($debugUUID) => [Delay ${toUnit.toMillis(debounceTo)} ms]"
}
