/*
 * Sends a SmartlyPayload as one asynchronous GET. Unless debug mode is on, SmartlyEventFactory
 * turns the payload into query parameters and SmartlyAPI enqueues the call, whose outcome is only
 * logged. Exceptions thrown while building or enqueuing are caught and logged, not passed to the
 * caller.
 */
package com.pelmebex.core.analytic.smartly

import com.pelmebex.core.analytic.PayloadSpecificTracker
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SmartlyTracker(
        private val api: SmartlyAPI,
        private val debugMode: SmartlyDebugMode
) : PayloadSpecificTracker<SmartlyPayload> {

    /**
     * Injected constructor; it uses DefaultSmartlyDebugMode, so debug mode is off.
     */
    @Inject
    constructor(api: SmartlyAPI) : this(api, DefaultSmartlyDebugMode)

    override fun sendDedicatedEvent(payload: SmartlyPayload) {
        try {
            // In debug mode the payload is only logged and nothing goes out.
            if (debugMode.isDebugMode()) {
                Timber.i("Just Smartly event for debug. Event=$payload")
                return
            }

            val params: Map<String, String> = SmartlyEventFactory.getSmartlyParams(payload)
            if (params.isNotEmpty()) {
                sendEvent(params)
            } else {
                Timber.e("Skip tracking action. Unexpected event payload: $payload")
            }
        } catch (e: Exception) {
            Timber.e(e, "Error happened tracking event: $payload")
        }
    }

    private fun sendEvent(params: Map<String, String>) {
        // enqueue runs the call off the calling thread; an HTTP error status still arrives in
        // onResponse, and only I/O or conversion failures reach onFailure.
        api.trackAction(params).enqueue(object : Callback<Unit> {
            override fun onFailure(call: Call<Unit>, t: Throwable) {
                Timber.e(t, "API call failed")
            }

            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                Timber.d("API call was successful")
            }
        })
    }
}
