/*
 * Sends CJEvent payloads to the CJ API as maps of query parameters. In debug mode the payload is
 * only logged. Otherwise a Purchase is turned into parameters by CjEventFactory and the call is
 * enqueued asynchronously, with its outcome only logged. Thrown and asynchronous failures are
 * logged and swallowed, so tracking does not throw to the caller.
 */
package com.pelmebex.activities.core.analytic.cj

import com.pelmebex.activities.core.analytic.PayloadSpecificTracker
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
     * Injected constructor: debug mode is off, and the system default zone clock sets the offset
     * of eventTime.
     */
    @Inject
    constructor(api: CJAPI) : this(api, DefaultCJDebugMode, Clock.systemDefaultZone())

    override fun sendDedicatedEvent(payload: CJEvent) {
        try {
            if (debugMode.isDebugMode()) {
                Timber.i("Just CJ event for debug. Event=$payload")
                return
            }

            val params = when (payload) {
                // TODO more events
                is Purchase -> CjEventFactory.purchaseParams(payload, clock)
                else -> emptyMap()
            }

            // Any payload other than Purchase yields an empty map, so it is logged and skipped
            // rather than sent.
            if (params.isEmpty()) {
                Timber.e("Skip tracking action. Unexpected event payload: $payload")
            } else {
                api.trackAction(params)
                    .enqueue(object : Callback<Unit> {
                        override fun onFailure(call: Call<Unit>, t: Throwable) {
                            Timber.e(t, "API call failed")
                        }

                        override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                            Timber.d("API call was successful")
                        }
                    })
            }
        } catch (e: Exception) {
            Timber.e(e, "Error happened tracking event: $payload")
        }
    }
}
