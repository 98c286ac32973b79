@file:JvmName("ScrollOperationDispatcherKt")

package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import java.util.concurrent.TimeUnit

/**
 * There is no pending scroll operation.
 *
 * @return The [ScrollOperationDispatcher] for no scroll operation.
 */
fun noScroll(): ScrollOperationDispatcher = DisabledScrollOperationDispatcher()

/**
 * Conditionally perform the specified scroll operation if the current position
 * is not already at the target.
 *
 * @param operation The desired scroll operation.
 * @return The [ScrollOperationDispatcher] that implies this operation.
 */
fun ifNotInSync(operation: RecyclerViewScroll): ScrollOperationDispatcher = IfNotSyncDispatch(operation)

/**
 * Keeps [previous] unless it is disabled, in which case the dispatcher
 * returned by [generator] is used instead.
 *
 * @param previous The current scroll operation.
 * @param generator The replacement scroll operations when [previous] is
 * in the disabled state.  No assumption can be imposed on the result
 * in terms of whether it is an enabled state or not.
 *
 * @return [previous] when it is not disabled, otherwise the result of [generator].
 */
fun onlyIfDisabled(previous: ScrollOperationDispatcher,
                   generator: () -> ScrollOperationDispatcher): ScrollOperationDispatcher =
    when (previous) {
        is DisabledScrollOperationDispatcher -> generator()
        else -> previous
    }

/**
 * Scroll to a target position after a fixed delay.
 *
 * @param operation The operation to be performed after the delay.
 * @param delayTime The length of the delay.
 * @param unit The unit of time to apply [delayTime].
 * @return The resulting [ScrollOperationDispatcher] implied by the parameters.
 */
fun afterDelay(operation: RecyclerViewScroll, delayTime: Long, unit: TimeUnit) : ScrollOperationDispatcher =
    DelayedDispatch(operation, delayTime, unit)
