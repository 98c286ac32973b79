/*
 * Sends one tag-manager event through the injected tracker for each experiment that remote config
 * reports as active. The shared createTagManagerEvent builders decide whether an experiment yields
 * an event, so this class only loops and forwards.
 */
package com.pelmebex.activities.core.abtesting

import com.pelmebex.activities.Mockable
import com.pelmebex.core.analytic.AnalyticHelper
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.activities.core.util.RemoteConfigManager

import dagger.Reusable

import javax.inject.Inject

/**
 * This class has utility methods for triggering events related to AB Testing experiments.
 */
@Reusable
@Mockable
class ABTestingAnalytic @Inject constructor(
    override val tracker: MangoTracker,
    private val configManager: RemoteConfigManager
) : AnalyticHelper {

    val isTabletEnabled = tracker.analyticEnvironment.isTabletEnabled

    /**
     * Disabled experiments give null and are skipped. Passing no experiments, or only disabled
     * ones, sends nothing.
     */
    fun trackExperiment(vararg experiments: Experiment) {
        experiments.forEach { experiment ->
            createTagManagerEvent(configManager, experiment)?.let { tracker.sendEvent(it) }
        }
    }

    /**
     * Same loop as above. Country-aware experiments are also skipped when their current-country
     * flag is off.
     */
    fun trackExperiment(vararg richExperiments: RichExperiment) {
        richExperiments.forEach { experiment ->
            createTagManagerEvent(configManager, experiment)?.let { tracker.sendEvent(it) }
        }
    }

    companion object {
        const val KEY = "com.pelmebex.ab-analytics-helper"
    }
}
