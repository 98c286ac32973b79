@file:JvmName("ListAnalyticHelperKt")

package com.pelmebex.activities.utils.analytic

/**
 * Factory that will return a analytic client that will do nothing with the reported data
 */
fun <T> disabledAnalyticClient() = object : ListAnalyticsClient<T> {
    override val analyticReportStep: Int = 20
    override val targetItems: List<T> = emptyList()
    // False makes the helper skip every state update, so reportItemsSeen is never reached.
    override val isTrackingEnabled: Boolean = false

    override fun reportItemsSeen(seenItems: List<T>) {
        //Do nothing
    }
}
