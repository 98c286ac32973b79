package com.pelmebex.analytics.data

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.activities.domain.Environment
import com.pelmebex.analytics.AnalyticsDispatcher
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.analytics.data.network.GtmApi
import com.pelmebex.core.network.send

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

internal class GtmAnalyticsManager @Inject constructor(
    @ApplicationContext context: Context,
    private val api: GtmApi,
    private val environment: Environment,
    private val serverSideRequestBuilder: ServerSideRequestBuilder,
) : AnalyticsDispatcher<AnalyticsEvent.GTMEvent> {
    /**
     * SupervisorJob stops one failed send from cancelling later sends. IO keeps network work off
     * the caller, so push returns at once.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun push(event: AnalyticsEvent.GTMEvent) = send(event)

    private fun send(event: AnalyticsEvent.GTMEvent) {
        coroutineScope.launch {
            // A failure in either the app instance id lookup or the request drops that event. A
            // random UUID loses its four dashes, leaving 32 hex characters.
            runCatching {
                // Fall back to a random id when Firebase has no app instance id
                val clientId =
                    firebaseAnalytics.appInstanceId.await()
                        ?: UUID.randomUUID().toString().replace("-", "")
                api.sendEvents(
                    debugHeader = environment.serverSideDebugHeader,
                    firebaseAppId = clientId,
                    apiSecret = "1234",
                    body = serverSideRequestBuilder.build(event = event),
                ).send()
            }.getOrElse { error ->
                if (error is CancellationException) {
                    // Cancellation is rethrown so scope cancellation still stops the coroutine.
                    // All other errors are swallowed.
                    throw error
                }
            }
        }
    }
}
