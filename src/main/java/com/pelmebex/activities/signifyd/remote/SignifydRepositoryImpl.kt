/*
 * Runs the ThreatMetrix profiling SDK behind a feature switch and keeps the resulting session id
 * in SignifydDataStore. init configures the SDK and requests a first profile. It then collects
 * neededToRefreshSessionIdFlow through InitFilterFlow, so each true value calls updateSessionId
 * again. updateSessionId profiles on an IO coroutine and writes the session id to the data store,
 * whose sessionId flow is exposed here unchanged.
 */
package com.pelmebex.activities.signifyd.remote

import android.content.Context

import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections
import com.pelmebex.activities.signifyd.data.local.SignifydDataStore
import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository
import com.pelmebex.core.featureswitch.FeatureSwitch

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

class SignifydRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val signifydDataStore: SignifydDataStore,
    private val featureSwitch: FeatureSwitch,
) : SignifydRepository {

    /**
     * SupervisorJob keeps the collector started by init running if one profiling coroutine fails.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val sessionId: Flow<String?> = signifydDataStore.sessionId

    /**
     * Emits only when the stored timestamp emits, and null timestamps are dropped. For example, if
     * the last refresh was at 1,000 ms and now is 86,401,000 ms, then 1,000 + 86,400,000 <= now,
     * so the flow emits true.
     */
    override val neededToRefreshSessionIdFlow: Flow<Boolean> = SpecialMapBooleanFlow(
        SpecialMapInstantFlow(
            signifydDataStore.lastSessionIdRefresh
                .filterNotNull()
        )
    )

    override fun init() {
        // When the switch is off, nothing is configured, profiled or collected.
        if (featureSwitch.isSignifydSDKEnabled) {
            val tmxConfig = TMXConfig()
                .setOrgId("w2txo5aa")
                .setFPServer("imgs.signifyd.com")
                .setProfilingConnections(TMXProfilingConnections())
                .setContext(context)
            // Failures from SDK init or the first profile request are logged, not rethrown, and
            // the collection below still starts.
            try {
                TMXProfiling.getInstance().init(tmxConfig)
                updateSessionId()
            } catch (exception: Exception) {
                Timber.tag("Signifyd")
                    .e(exception, "Failed to initialize Signifyd SDK")
            }
            // Each call to init starts another collector, and every true value it receives starts
            // a new profiling run.
            InitFilterFlow(neededToRefreshSessionIdFlow)
                .onEach {
                    updateSessionId()
                }
                .launchIn(coroutineScope)
        }
    }

    override fun updateSessionId() {
        if (featureSwitch.isSignifydSDKEnabled) {
            coroutineScope.launch {
                // The callback logs the status and flags a null session id. The value stored below
                // is the sessionID of the object that profile returns.
                val sessionId = TMXProfiling.getInstance().profile { result ->
                    Timber.tag("Signifyd")
                        .d("Profiling refresh completed with status ${result.status.name} and session id ${result.sessionID}")
                    if (result.sessionID == null) {
                        Timber.tag("Signifyd")
                            .e(RuntimeException("Signifyd SDK tried to generate new session id but was null. Status ${result.status.name}"))
                    }
                    result.sessionID
                }
                signifydDataStore.updateSessionId(sessionId.sessionID)
            }
        }
    }

    /**
     * Delegates directly, without checking the feature switch.
     */
    override suspend fun forceSessionIdRefresh() {
        signifydDataStore.forceSessionIdRefresh()
    }
}
