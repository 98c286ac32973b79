/*
 * Builds the tag-manager event recorded for an A/B experiment. The status comes from remote
 * config. An active experiment gets an event with category testab, the experiment's eventAction as
 * action and the current variant as label. Anything else gets null.
 */
@file:JvmName("ABTestingAnalyticKt")

package com.pelmebex.activities.core.abtesting

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.activities.core.util.RemoteConfigManager

private const val AB_CATEGORY = "testab"

internal fun createTagManagerEvent(
    manager: RemoteConfigManager,
    experiment: Experiment
): MangoEvent.TagManagerEvent? {
    val experimentStatus = manager.getExperimentStatus(experiment)
    // Example: GridTileModule enabled with variant "1" gives category testab, action grid-tile and
    // label "1".
    return if (experimentStatus.enabled) {
        val analytics = EventAnalytics.EventBuilder().category(AB_CATEGORY)
            .action(experiment.eventAction)
            .label(experimentStatus.variant)
            .create()
        MangoEvent.TagManagerEvent(analytics)
    } else {
        null
    }
}

internal fun createTagManagerEvent(
    manager: RemoteConfigManager,
    richExperiment: RichExperiment
): MangoEvent.TagManagerEvent? {
    val experimentStatus = manager.getExperimentStatus(richExperiment)
    // Both flags must hold. An experiment enabled globally but off for the current country records
    // nothing.
    return if (experimentStatus.enabled && experimentStatus.currentCountryEnabled) {
        val analytics = EventAnalytics.EventBuilder().category(AB_CATEGORY)
            .action(richExperiment.experiment.eventAction)
            .label(experimentStatus.variant)
            .create()
        MangoEvent.TagManagerEvent(analytics)
    } else {
        null
    }
}
