/*
 * Reports list items to a ListAnalyticsClient in batches as the user scrolls past them on a
 * RecyclerView. When scrolling stops, the last attached child's adapter position is mapped to a
 * list index that can only raise lastShown in the shared AnalyticScrollState. doListAnalytics then
 * reports the items after lastTracked once a full step of new items is shown or the last item is
 * reached, and commits. On registration, a first batch is reported either at once or, through a
 * one-shot adapter observer, once the list holds a full step.
 */
package com.pelmebex.activities.utils.analytic

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import kotlin.math.min

/**
 * A class that will report items in a list as they are shown to the user.
 * When an item is seen and it's idx % [ListAnalyticsClient.analyticReportStep] == [ListAnalyticsClient.analyticReportStep] - 1
 * then, we report the first idx items into the [ListAnalyticsClient.targetItems] list
 * as seen.
 *
 * This looks at when the user scrolls and determines what is "seen"
 */
class ListAnalyticsHelper<T>(
    private var listAnalyticClient: ListAnalyticsClient<T> = disabledAnalyticClient()
) {
    /**
     * Replaced, not mutated, by reset, so the next report starts again from index 0.
     */
    private var trackingState = AnalyticScrollState()
    private var currentListener: RecyclerView.OnScrollListener? = null
    private var currentRecyclerView: RecyclerView? = null
    /**
     * Read from the current client each time, so it follows setAnalyticClient.
     */
    private val analyticReportStep get() = listAnalyticClient.analyticReportStep
    /**
     * The pending first-report observer; unbound before every re-registration so at most one waits
     * on an adapter.
     */
    private var oneShotBinding: OneShotAction? = null

    fun reset() {
        trackingState = AnalyticScrollState()
    }

    /**
     * Unregistering, resetting and re-registering makes the new client get its own first batch
     * from index 0 on the same view.
     */
    fun setAnalyticClient(client: ListAnalyticsClient<T>) {
        val recyclerView = currentRecyclerView?.apply {
            unregisterFromRecyclerView(this)
        }
        reset()
        this.listAnalyticClient = client
        recyclerView?.apply {
            registerToRecyclerView(this)
        }
    }

    private fun ecommerceProductList(position: Int) {
        val realIdx = listAnalyticClient.scrollPosToListIdx(position)
        // Negative indices, such as RecyclerView.NO_POSITION or a client mapping that rejects a
        // position, are ignored.
        if (realIdx >= 0 && listAnalyticClient.isTrackingEnabled) {
            trackingState.updateLastShown(realIdx)
            doListAnalytics()
        }
    }

    fun registerToRecyclerView(recyclerView: RecyclerView) {
        oneShotBinding?.unbind()
        // The same listener object is reused across registrations, so unregisterFromRecyclerView
        // can remove it by identity.
        recyclerView.addOnScrollListener(currentListener ?: AnalyticScrollListener().also {
            currentListener = it
        })

        recyclerView.adapter?.apply {
            oneShotBinding = setupForFirstReport(this)
        } ?: run {
            // Without an adapter the first batch is tried once, immediately, treating position
            // step - 1 as already seen.
            if (listAnalyticClient.targetItems.size >= listAnalyticClient.analyticReportStep) {
                ecommerceProductList(listAnalyticClient.analyticReportStep - 1)
            }
        }

        currentRecyclerView = recyclerView
    }

    fun unregisterFromRecyclerView(recyclerView: RecyclerView) {
        oneShotBinding?.unbind()
        currentListener?.apply {
            recyclerView.removeOnScrollListener(this)
            currentListener = null
        }
        currentRecyclerView = null
    }

    private fun setupForFirstReport(adapter: RecyclerView.Adapter<*>): OneShotAction =
        OneShotAdapterDataObserver(adapter) {
            if (listAnalyticClient.targetItems.size >= listAnalyticClient.analyticReportStep) {
                ecommerceProductList(listAnalyticClient.analyticReportStep - 1)
                // Returning false keeps the observer bound, so it retries on each later data
                // change until the list holds a full step.
                true
            } else false
        }

    private fun doListAnalytics() {
        // With step 20 and nothing tracked, lastShown 19 gives 19 - (-1) = 20, so items 0..19 are
        // reported and lastTracked becomes 19.
        if ((trackingState.lastShown > trackingState.lastTracked &&
                    trackingState.lastShown - trackingState.lastTracked >= analyticReportStep) ||
            trackingState.lastShown == listAnalyticClient.targetItems.size - 1
        ) { //time to report
            val listSize = listAnalyticClient.targetItems.size
            // Returns before commitTracked, so the same range is tried again on the next idle
            // scroll.
            if (listAnalyticClient.targetItems.lastIndex < trackingState.lastShown) {
                val lastShown = trackingState.lastShown
                val lastTracked = trackingState.lastTracked
                Timber.e(
                    java.lang.IllegalArgumentException(
                        "You cannot give a shorter list than items shown. " +
                                "[lastShown = $lastShown, " +
                                "lastTracked = $lastTracked, " +
                                "listSize = $listSize]"
                    )
                )
                return
            }
            try {
                val lastListIdx = min(trackingState.lastShown, listAnalyticClient.targetItems.lastIndex)
                listAnalyticClient.targetItems.slice(
                    IntRange(trackingState.lastTracked + 1, lastListIdx)
                ).let {
                    if (it.isNotEmpty())
                        listAnalyticClient.reportItemsSeen(it)
                }
                // Runs even when the slice is empty, moving lastTracked up to lastShown.
                trackingState.commitTracked()
            } catch (t: Exception) {
                Timber.e(
                    t, "Exception pushing ecommerce products list. " +
                            "Last tracked: %d, Last shown: %d, List size: %d",
                    trackingState.lastTracked, trackingState.lastShown, listSize
                )
            }
        }
    }

    private inner class AnalyticScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The last attached child is taken as the furthest item the user has seen.
                val lastIdx =
                    recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
                ecommerceProductList(lastIdx)
            }
        }
    }
}
