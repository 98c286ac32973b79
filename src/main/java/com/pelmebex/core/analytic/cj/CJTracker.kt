/*
 * Sends CJ events to the CJ API: sendDedicatedEvent turns a Purchase into query parameters through
 * CjEventFactory and enqueues an asynchronous trackAction call whose outcome is only logged. A
 * debug-mode check returns before any request is made, and any Exception thrown while building or
 * enqueueing is caught and logged, so it does not reach the caller.
 */
package com.pelmebex.core.analytic.cj

import com.pelmebex.core.analytic.PayloadSpecificTracker

import javax.inject.Inject

import org.threeten.bp.Clock

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class CJTracker(
    private val api: CJAPI,
    private val debugMode: CJDebugMode,
    private val clock: Clock
) : PayloadSpecificTracker<CJEvent> {

    /**
     * The injected constructor uses a debug mode that is never on and the system default clock;
     * the primary constructor takes both explicitly.
     */
    @Inject
    constructor(
        api: CJAPI
    ) : this(api, DefaultCJDebugMode, Clock.systemDefaultZone())

    override fun sendDedicatedEvent(payload: CJEvent) {
        try {
            if (debugMode.isDebugMode()) {
                Timber.i("Just CJ event for debug. Event=$payload")
                return
            }
            // Only Purchase produces parameters; any other CJEvent maps to an empty map and is
            // logged as unexpected below.
            val params: Map<String, String> = when (payload) {
                is Purchase -> CjEventFactory.purchaseParams(payload, clock)
                else -> emptyMap()
            }
            if (params.isEmpty()) {
                Timber.e("Skip tracking action. Unexpected event payload: $payload")
            } else {
                // enqueue runs the request off the calling thread; onResponse is invoked for any
                // HTTP response, including error status codes.
                api.trackAction(params).enqueue(object : Callback<Unit> {
                    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                        Timber.d("API call was successful")
                    }

                    override fun onFailure(call: Call<Unit>, t: Throwable) {
                        Timber.e(t, "API call failed")
                    }
                })
            }
        } catch (e: Exception) {
            Timber.e(e, "Error happened tracking event: $payload")
        }
    }
}
