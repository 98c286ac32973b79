package com.pelmebex.activities.utils.analytic

/**
 * An analytic client interface for use when reporting data about a list of items to the analytic
 * gateway
 */
interface ListAnalyticsClient<T> {
    /**
     * When an item is seen and it'd idx % [analyticReportStep] == [analyticReportStep] - 1
     * then, we report the first [analyticReportStep] items into the [targetItems] list
     * as seen.
     */
    val analyticReportStep: Int

    /**
     * The target list to get seen items from
     */
    val targetItems: List<T>

    /**
     * Should we report anything. When this is false, nothing will be reported.
     */
    val isTrackingEnabled: Boolean

    /**
     * The function that will report [seenItems] to analytics
     */
    fun reportItemsSeen(seenItems: List<T>)

    /**
     * Convert a scroll pos of a recyclerView to the index in the list of items.
     */
    fun scrollPosToListIdx(scrollPos: Int): Int = scrollPos
}
