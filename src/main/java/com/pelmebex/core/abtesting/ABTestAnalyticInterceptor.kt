package com.pelmebex.core.abtesting

import com.pelmebex.core.analytic.AnalyticInterceptor
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.util.RemoteConfigManager
import javax.inject.Inject

/**
 * Updates Experiment AB Test Analytic Events to return the TagManagerEvent instead.
 */
class ABTestAnalyticInterceptor @Inject constructor(
    private val configManager: RemoteConfigManager
) : AnalyticInterceptor {

    /**
     * This is a helper method that intercepts any received [MangoEvent.ABAnalyticEvent] objects
     * and converts them into a [MangoEvent.TagManagerEvent]
     *
     * P.S if you are not familiar with the Interceptors we have, go look at [AnalyticInterceptor]
     */
    override fun intercept(input: MangoEvent<*>): MangoEvent<*>? {
        // For a disabled experiment createTagManagerEvent returns null, and so does this
        // interceptor; all other event types pass through unchanged.
        return if (input is MangoEvent.ABAnalyticEvent) {
            createTagManagerEvent(configManager, input.payload)
        } else {
            input
        }
    }
}
