/*
 * Turns experiments into tag manager events and user properties. Each path asks
 * RemoteConfigManager for the experiment's status, and only enabled experiments produce an event,
 * which is sent through the injected tracker. The classic form puts the experiment into category,
 * action and label, while the GA4 form packs it all into the event name. ABTestAnalyticInterceptor
 * reuses createTagManagerEvent to rewrite AB events.
 */
package com.pelmebex.core.abtesting

import com.pelmebex.core.analytic.AnalyticHelper
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent.TagManagerEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.UserProperty
import com.pelmebex.core.util.RemoteConfigManager
import dagger.Reusable
import javax.inject.Inject

/**
 * Sends the enabled experiments' variants to the tracker.
 */
@Reusable
class ABTestingAnalytic @Inject constructor(
    override val tracker: MangoTracker,
    private val configManager: RemoteConfigManager
) : AnalyticHelper {

    val isTabletEnabled = tracker.analyticEnvironment.isTabletEnabled

    fun trackExperiment(vararg experiments: Experiment) {
        experiments.forEach {
            // Disabled experiments yield null and are skipped, so passing only disabled ones sends
            // nothing.
            createTagManagerEvent(configManager, it)?.let(tracker::sendEvent)
        }
    }

    fun trackGA4Experiment(vararg experiments: Experiment) {
        experiments.forEach {
            createTagManagerGA4Event(configManager, it)?.let(tracker::sendEvent)
        }

    }

    fun setSimultaneousExperimentsUserProperty() {
        // Reads the combined experiment string from remote config and stores it as a user property
        // rather than as an event.
        val experimentProperty: String = configManager.getSimultaneousExperiment()
        tracker.setUserProperty(UserProperty.Factory.simultaneousExperiments(experimentProperty))
    }

    companion object {
        const val KEY = "com.pelmebex.ab-analytics-helper"
    }
}

private const val AB_CATEGORY = "testab"

internal fun createTagManagerEvent(
    configManager: RemoteConfigManager,
    experiment: Experiment
): TagManagerEvent? {
    val experimentStatus = configManager.getExperimentStatus(experiment)
    return if (experimentStatus.enabled) {
        // For action "search" with variant "1", the event gets category "testab", action "search"
        // and label "1".
        val analytics = EventAnalytics.EventBuilder().category(AB_CATEGORY)
            .action(experiment.eventAction)
            .label(experimentStatus.variant)
            .create()
        TagManagerEvent(analytics)
    } else null
}

internal fun createTagManagerGA4Event(
    configManager: RemoteConfigManager,
    experiment: Experiment
): TagManagerEvent? {
    val experimentStatus = configManager.getExperimentStatus(experiment)
    return if (experimentStatus.enabled) {
        // Everything goes into the event name: action "search" with variant "1" gives
        // "testab_search_1", with no category, action or label set. An action that already
        // starts with "testab_" gets no second prefix.
        val analytics = EventAnalytics.EventBuilder(experiment.getEventName(experimentStatus.variant))
            .create()
        TagManagerEvent(analytics)
    } else null
}
