/*
 * Sends GTM analytics events to a server endpoint through GtmApi without blocking the caller. push
 * hands each event to a background coroutine, which builds the request body with
 * ServerSideRequestBuilder, adds the environment's debug header and the Firebase app id, and sends
 * it.
 */
package com.pelmebex.analytics.data

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.pelmebex.activities.domain.Environment
import com.pelmebex.analytics.AnalyticsDispatcher
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.analytics.data.network.GtmApi
import com.pelmebex.core.network.send

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class GtmAnalyticsManager @Inject constructor(
    @ApplicationContext context: Context,
    private val api: GtmApi,
    private val environment: Environment,
    private val serverSideRequestBuilder: ServerSideRequestBuilder,
) : AnalyticsDispatcher<AnalyticsEvent.GTMEvent> {
    /**
     * SupervisorJob keeps one failed send from cancelling the scope and later sends, and the IO
     * dispatcher keeps network work off the caller's thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Returns as soon as the coroutine is launched, so the caller never learns whether the send
     * succeeded.
     */
    override fun push(event: AnalyticsEvent.GTMEvent) = send(event)

    private fun send(event: AnalyticsEvent.GTMEvent) {
        coroutineScope.launch {
            // A failure in either building or sending the request drops that event. The app
            // instance id goes in the request body; the query names the Firebase app.
            runCatching {
                api.sendEvents(
                    debugHeader = environment.serverSideDebugHeader,
                    firebaseAppId = Firebase.app.options.applicationId,
                    apiSecret = "1234",
                    body = serverSideRequestBuilder.build(event = event),
                ).send()
            }.getOrElse { error ->
                if (error is CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops when cancelled, while
                    // all other errors are dropped.
                    throw error
                }
            }
        }
    }
}
