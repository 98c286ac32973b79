/*
 * Sends server-side analytics events to the collector API in the background, tagging each with the
 * screen class held in AnalyticsDataHolder. As on the GTM path, push returns at once, and a
 * coroutine on the IO dispatcher builds and sends the request, dropping any failure except
 * cancellation.
 */
package com.pelmebex.analytics.data

import com.pelmebex.activities.domain.Environment
import com.pelmebex.analytics.AnalyticsDataHolder
import com.pelmebex.analytics.AnalyticsDispatcher
import com.pelmebex.analytics.AnalyticsEvent
import com.pelmebex.analytics.data.network.CollectorApi
import com.pelmebex.core.network.send

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ServerSideAnalyticsManager @Inject constructor(
    private val api: CollectorApi,
    private val environment: Environment,
    private val extraData: AnalyticsDataHolder,
    private val serverSideRequestBuilder: ServerSideRequestBuilder,
) : AnalyticsDispatcher<AnalyticsEvent.ServerSideEvent> {
    /**
     * SupervisorJob isolates failures, so one failed request does not cancel the scope or later
     * sends.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    override fun push(event: AnalyticsEvent.ServerSideEvent) = send(event = event)


    private fun send(event: AnalyticsEvent.ServerSideEvent) {
        // Read the screen class at dispatch time, before the coroutine starts
        val screenClass = extraData.get("screen_class")
        // Because screenClass is captured first, a later change to the holder cannot alter the
        // screen class of an event already pushed.
        coroutineScope.launch {
            runCatching {
                api.sendEvents(
                    debugHeader = environment.serverSideDebugHeader,
                    body = serverSideRequestBuilder.build(
                        event = event,
                        screenClass = screenClass
                    )
                ).send()
            }.getOrElse { error ->
                if (error is CancellationException) {
                    // Rethrown so that cancelling the coroutine is not swallowed by runCatching.
                    throw error
                }
            }
        }
    }
}
