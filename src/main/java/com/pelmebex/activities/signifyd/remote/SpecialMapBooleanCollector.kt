package com.pelmebex.activities.signifyd.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber
import kotlin.time.Duration.Companion.hours

internal class SpecialMapBooleanCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Instant> {

    // A refresh is needed once the last one is at least 24 hours old.
    override suspend fun emit(value: Instant) {
        // Exactly 24 hours counts as stale. Checked only when a timestamp arrives, so elapsed time
        // alone never emits.
        val needsRefresh = value.plus(24.hours) <= Clock.System.now()
        Timber.tag("Signifyd").d("Needs refresh $needsRefresh")
        collector.emit(needsRefresh)
    }
}
