package com.pelmebex.core.bindingadapter

import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.IUpdatingAdapter
import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger
import java.util.concurrent.TimeUnit

/**
 * Simple DSL for including RecyclerView scroll binding adapter functionality.
 *
 * It automatically checks for [IUpdatingAdapter] being attached and performs scrolling only after all
 * updates finish.
 *
 * @param timeout represents how much time task will wait for updates to finish.
 * Default value is 0 millis since we need to wait updates and that is enough.
 *
 * @param unit [timeout] timeunit default value [TimeUnit.MILLISECONDS].
 */
sealed class RecyclerViewScroll(
    private val timeout: Long = 0,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS
) {

    private val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("Scroll", false)

    /**
     * Implement this to what kind of scroll you need to perform.
     *
     * E.G.
     * ```
     * // Smooth scrolling example
     * class SmoothScroll : RecyclerViewScroll() {
     *      override fun performScrollOn(recyclerView: RecyclerView) {
     *          recyclerView.smoothScrollToPosition(3)
     *      }
     * }
     * ```
     *
     */
    abstract fun performScrollOn(recyclerView: RecyclerView)

    /**
     * Performs a scroll operation on [RecyclerView] using default [RecyclerView.smoothScrollToPosition] method.
     */
    class SmoothScroll(
        private val pos: Int,
        timeout: Long = 10L,
        unit: TimeUnit = TimeUnit.MILLISECONDS
    ) : RecyclerViewScroll(timeout, unit) {

        // Goes through execScrollMethod, so when the adapter is an IUpdatingAdapter the scroll to
        // pos is registered as a task after its updates, bounded by timeout.
        override fun performScrollOn(recyclerView: RecyclerView) =
            recyclerView.execScrollMethod(pos, RecyclerView::smoothScrollToPosition)

    }

    /**
     * Performs scroll operation on [RecyclerView] using default [RecyclerView.scrollToPosition] method.
     */
    class FastScroll(
        private val pos: Int,
        timeout: Long = 10L,
        unit: TimeUnit = TimeUnit.MILLISECONDS
    ) : RecyclerViewScroll(timeout, unit) {

        override fun performScrollOn(recyclerView: RecyclerView) =
            recyclerView.execScrollMethod(pos, RecyclerView::scrollToPosition)

    }

    /**
     * Default implementation for [performScrollOn].
     *
     * Performs nothing on [recyclerView].
     */
    object Neutral : RecyclerViewScroll() {
        /**
         * The empty body leaves the list where it is. Neutral keeps the base default timeout of 0.
         */
        override fun performScrollOn(recyclerView: RecyclerView) {
        }
    }

    /**
     * Asserts that position can be applied to [IUpdatingAdapter] updating waiting to him to finish and
     * performs a [method] for scrolling.
     *
     * If [RecyclerView.adapter] is not [IUpdatingAdapter] - [method] will immediately be applied to [this].
     */
    protected fun RecyclerView.execScrollMethod(
        pos: Int,
        method: RecyclerView.(Int) -> Unit
    ) {
        (adapter as? IUpdatingAdapter<*>)
            ?.updateControl
            ?.registerTaskAfterUpdate(timeout, unit) {
                // This runs as the task registered on updateControl, so itemCount is read when the
                // task runs, not when the scroll is requested.
                logger.log { warn("Requested scroll to position '%d' on list with '%d' items", pos, adapter?.itemCount ?: 0) }
                method(pos)
            } ?: run {
            // The elvis covers the whole chain. This branch scrolls at once when the adapter is
            // not an IUpdatingAdapter, when updateControl is null, or when registerTaskAfterUpdate
            // yields null.
            logger.log { warn("Requested scroll to position '%d' on list with '%d' items", pos, adapter?.itemCount ?: 0) }
            method(pos)
        }
    }

}
