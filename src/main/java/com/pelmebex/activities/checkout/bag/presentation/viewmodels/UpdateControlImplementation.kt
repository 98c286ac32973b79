/*
 * Keeps a list adapter's items in step with the latest list and tracks delayed follow-up tasks
 * around each update. Each update call cancels the previous update job and starts a new one. The
 * new job first rebuilds the task list under a mutex. It then waits for the adapter to apply the
 * items. Task registration uses the same mutex, so it never interleaves with that rebuild.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.TypeMarker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class UpdateControlImplementation<T : TypeMarker>(
    private val adapter: BasicBindingAdapter<T>
) : UpdateControl<T> {

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Only read or changed inside mutex.withLock.
     */
    internal val debouncingTasks: MutableList<DebouncingDelayTask> = mutableListOf()
    internal val mutex = Mutex()

    /**
     * A new update call cancels the job held here before launching its own.
     */
    private var currentTask: Job? = null
    override fun update(nextItems: List<T>) {
        currentTask?.also { job ->
            logger.log { if (job.isActive) debug("Cancelling previous update job") }
            job.cancel()
        }

        currentTask = scope.launch {
            // Pending tasks are restarted even if this update gets cancelled meanwhile
            withContext(NonCancellable) {
                mutex.withLock {
                    // The list is rebuilt from this snapshot. With three tasks where one returns
                    // null from interruptedRestartCount(), two remain.
                    val rescheduleList = debouncingTasks.toList()
                    debouncingTasks.clear()

                    debouncingTasks.addAll(rescheduleList.mapNotNull { task ->
                        task.interruptedRestartCount()
                    })
                    logger.log { debug("Re-Scheduling phase re-scheduled %d out of %d tasks", debouncingTasks.size, rescheduleList.size) }
                }
            }

            logger.log { debug("Will start update of items") }
            // If a newer update cancels this job, the wait ends here.
            adapter.updateItems(nextItems).await()
            logger.log { debug("Update job finished update") }
        }
    }

    /**
     * The task is added in a new coroutine, so it may not be in debouncingTasks yet when this
     * returns.
     */
    override fun registerTaskAfterUpdate(minTime: Long, unit: TimeUnit, task: () -> Unit) {
        scope.launch {
            mutex.withLock {
                logger.log { debug("Request add task with debounce delay of %d ms", unit.toMillis(minTime)) }
                debouncingTasks.add(
                    DebouncingDelayTask(scope, minTime, unit, task)
                )
            }
        }
    }
}
