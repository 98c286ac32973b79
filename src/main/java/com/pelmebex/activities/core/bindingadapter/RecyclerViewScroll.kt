/*
 * Describes a list scroll request as a value. Neutral does nothing, FastScroll jumps to a stored
 * position and SmoothScroll animates to it. Both go through execScrollMethod, which logs the
 * request and then either hands the scroll to the adapter's update control or runs it at once.
 */
package com.pelmebex.activities.core.bindingadapter

import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.IUpdatingAdapter
import com.pelmebex.activities.core.util.LazyDebugLogger
import com.pelmebex.activities.core.util.LevelLoggerOutput
import com.pelmebex.activities.core.util.defaultMangoLogger
import java.util.concurrent.TimeUnit

sealed class RecyclerViewScroll {
    private val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("Scroll", false)

    abstract fun performScrollOn(recyclerView: RecyclerView)

    // Defers the scroll until the adapter finishes updating, when the adapter supports it
    protected fun execScrollMethod(
        recyclerView: RecyclerView, pos: Int, method: RecyclerView.(Int) -> Unit
    ) {
        (recyclerView.adapter as? IUpdatingAdapter<*>)
            ?.updateControl
            ?.also {
                // This path runs only when the adapter is an IUpdatingAdapter with a non-null
                // updateControl; the item count in the log is read when the task runs, not when it
                // is registered.
                it.registerTaskAfterUpdate(50, TimeUnit.MILLISECONDS) {
                    logger.log { warn("Requested scroll to position '%d' on list with '%d' items", pos, recyclerView.adapter?.itemCount ?: 0) }
                    method(recyclerView, pos)
                }
            }
            ?: kotlin.run {
                // This fallback runs when there is no adapter, the adapter is not an
                // IUpdatingAdapter, or updateControl is null; with no adapter the log reports 0
                // items.
                logger.log { warn("Requested scroll to position '%d' on list with '%d' items", pos, recyclerView.adapter?.itemCount ?: 0) }
                method(recyclerView, pos)
            }
    }

    object Neutral : RecyclerViewScroll() {
        override fun performScrollOn(recyclerView: RecyclerView) {
        }
    }

    data class FastScroll(private val pos: Int) : RecyclerViewScroll() {
        override fun performScrollOn(recyclerView: RecyclerView) {
            execScrollMethod(recyclerView, pos, RecyclerView::scrollToPosition)
        }
    }

    data class SmoothScroll(private val pos: Int) : RecyclerViewScroll() {
        override fun performScrollOn(recyclerView: RecyclerView) {
            execScrollMethod(recyclerView, pos, RecyclerView::smoothScrollToPosition)
        }
    }
}
