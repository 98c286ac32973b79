package com.pelmebex.activities.core.navigator

import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence

/**
 * Reports the analytic events built by [eventsFactory] for the given tracker.
 */
internal class DefaultAnalyticSideEffect(
    private val eventsFactory: (MangoTracker) -> List<MangoEvent<*>>
) : AnalyticSideEffect() {
    /**
     * The factory runs only when sendSafeEventSequence invokes the lambda, and it receives the
     * same tracker.
     */
    override fun reportAnalytic(tracker: MangoTracker) {
        tracker.sendSafeEventSequence { eventsFactory.invoke(tracker) }
    }
}
