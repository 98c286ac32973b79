/*
 * Runs a task once after a delay in the given coroutine scope and lets callers restart that delay.
 * The job launches as soon as the object is built. interruptedRestartCount cancels a pending run
 * and returns a fresh instance that waits the full delay again, or returns null once the task has
 * run. Callers therefore replace their reference with the result.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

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

    private val debugUUID = UUID.randomUUID().toString()

    private var taskRan = false
    private val innerJob: Job = scope.launch {
        logger.log {
            debug("Start Debouncing job for: %s", this@DebouncingDelayTask)
        }
        // A zero or negative delay runs the task without waiting.
        if (debounceTo > 0) {
            delay(toUnit.toMillis(debounceTo))
        }
        logger.log {
            debug("Will execute delayed task for: %s", this@DebouncingDelayTask)
        }
        task()
        logger.log {
            debug("Executed delayed task for: %s", this@DebouncingDelayTask)
        }
        taskRan = true
    }

    fun interruptedRestartCount(): DebouncingDelayTask? {
        return if (!taskRan) {
            logger.log {
                debug("Will cancel, and re-schedule debouncing task: %s", this@DebouncingDelayTask)
            }
            innerJob.cancel()

            DebouncingDelayTask(scope, debounceTo, toUnit, task)
        } else {
            null
        }
    }

    override fun toString(): String {
        // For example, debounceTo 2 with SECONDS logs as [Delay 2000 ms].
        return """Task($debugUUID) => [Delay ${toUnit.toMillis(debounceTo)} ms]"""
    }
}
