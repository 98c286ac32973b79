/*
 * Declares the analytics entry point: it dispatches any event kind, exposes extra data, syncs
 * pending work and reports experiment status.
 */
package com.pelmebex.analytics

import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.util.RemoteConfigManager

interface AnalyticsHelper : AnalyticsDispatcher<AnalyticsEvent> {

    val extraData: AnalyticsDataHolder

    fun sync()

    /**
     * By default this reports disabled with variant "0", so trackExperiment logs nothing unless an
     * implementation overrides it.
     */
    fun getExperimentStatus(experiment: Experiment): RemoteConfigManager.ExperimentResult =
        RemoteConfigManager.ExperimentResult(false, "0")
}
