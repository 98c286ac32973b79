/*
 * Sends each analytics event to exactly one dispatcher, chosen by its kind. Server-side impression
 * events go to the impressions manager instead, and it is asked to send them only when sync is
 * called. Experiment status is delegated to the remote config manager, and extra data is exposed
 * as injected.
 */
package com.pelmebex.analytics

import com.pelmebex.analytics.AnalyticsEvent.FirebaseEvent
import com.pelmebex.analytics.AnalyticsEvent.GTMEvent
import com.pelmebex.analytics.AnalyticsEvent.ServerSideEvent
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.util.RemoteConfigManager

import javax.inject.Inject

class BaseAnalyticsHelper @Inject constructor(
    private val firebaseManager: @JvmSuppressWildcards AnalyticsDispatcher<FirebaseEvent>,
    private val serverSideManager: @JvmSuppressWildcards AnalyticsDispatcher<ServerSideEvent>,
    private val gtmManager: @JvmSuppressWildcards AnalyticsDispatcher<GTMEvent>,
    private val impressionsManager: ImpressionsManager,
    private val configManager: RemoteConfigManager,
    override val extraData: AnalyticsDataHolder
) : AnalyticsHelper {

    /**
     * Sync covers impressions only; the other dispatchers receive events as soon as they are
     * pushed.
     */
    override fun sync() {
        impressionsManager.sendImpressions()
    }

    override fun push(event: AnalyticsEvent) {
        // The first matching branch wins, so an event of several kinds goes to Firebase before
        // server-side, and server-side before GTM.
        when (event) {
            is FirebaseEvent -> firebaseManager.push(event)
            is ServerSideEvent -> when (event) {
                is ImpressionEvent -> impressionsManager.registerImpression(event)
                else -> serverSideManager.push(event)
            }
            is GTMEvent -> gtmManager.push(event)
        }
    }

    override fun getExperimentStatus(experiment: Experiment): RemoteConfigManager.ExperimentResult {
        return configManager.getExperimentStatus(experiment)
    }
}
