/*
 * Runs adapter item updates on a main-thread coroutine scope and cancels any update still running
 * when a new one arrives. Delayed tasks wait in debouncingTasks under mutex. Every update first
 * swaps that list out and keeps only the replacements returned by interruptedRestartCount(), then
 * awaits the adapter's update.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.TypeMarker

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class UpdateControlImplementation<T : TypeMarker>(
   private val adapter: BasicBindingAdapter<T>
) : UpdateControl<T> {

   /**
    * Most recent update job, cancelled by the next update call.
    */
   private var currentTask : Job? = null

   val debouncingTasks = mutableListOf<DebouncingDelayTask>()
   val mutex = Mutex()
   private val scope = CoroutineScope(Dispatchers.Main)

   override fun registerTaskAfterUpdate(minTime: Long, unit: TimeUnit, task: () -> Unit) {
      // The task is added asynchronously under the mutex, so it may join the list only after this
      // call returns.
      scope.launch {
         mutex.withLock {
            logger.log { debug("Request add task with debounce delay of %d ms", unit.toMillis(minTime)) }
            debouncingTasks.add(
               DebouncingDelayTask(scope, minTime, unit, task)
            )
         }
      }
   }

   override fun update(nextItems: List<T>) {
      currentTask?.let {
         logger.log {
            if (it.isActive) {
               debug("Cancelling previous update job")
            }
         }
         it.cancel()
      }

      currentTask = scope.launch {
         // NonCancellable lets the re-queue finish even if a newer update cancels this job, so the
         // list is never left cleared; only the adapter update below can be cancelled.
         withContext(NonCancellable) {
            mutex.withLock {

               // Requeue all debouncing events
               val tasks = debouncingTasks.toList().also { debouncingTasks.clear() }
               tasks.forEach {
                  // A null result drops the task.
                  it.interruptedRestartCount()?.let { restarted -> debouncingTasks.add(restarted) }
               }

               logger.log {
                  debug("Re-Scheduling phase re-scheduled %d out of %d tasks", debouncingTasks.size, tasks.size)
               }
            }
         }

         logger.log { debug("Will start update of items") }
         adapter
            .updateItems(nextItems)
            .await()
         logger.log { debug("Update job finished update") }
      }
   }
}
