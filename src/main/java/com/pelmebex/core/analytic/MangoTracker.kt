/*
 * Write side of the analytics tracker, built on the read-only queries: user id and properties,
 * consent, scope attachment, default event params and sending events.
 */
package com.pelmebex.core.analytic

import com.pelmebex.core.client.preferences.datastore.domain.User

interface MangoTracker : ReadOnlyTracker {

    fun setUserId(id: String?)

    fun setUserProperty(property: UserProperty)

    fun updateConsent(
        user: User,
        isAdvertisingGranted: Boolean,
        isAnalyticsGranted: Boolean
    )

    fun attachScope(scope: AnalyticScope)

    fun detachScope(scope: AnalyticScope)

    fun sendEvent(event: MangoEvent<*>)

    /**
     * Accepts several default params in one call.
     */
    fun setEventParams(vararg params: EventDefaultParam)
}
