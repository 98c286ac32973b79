/*
 * Analytic side effect that builds its events from a factory given the tracker.
 */
package com.pelmebex.core.navigator

import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence

internal class DefaultAnalyticSideEffect(
    private val eventsFactory: (MangoTracker) -> List<MangoEvent<*>>
) : AnalyticSideEffect() {
    override fun reportAnalytic(tracker: MangoTracker) {
        // The factory runs only when sendSafeEventSequence invokes the lambda.
        tracker.sendSafeEventSequence { eventsFactory(tracker) }
    }
}
