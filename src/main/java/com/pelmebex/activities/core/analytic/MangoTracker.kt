/*
 * Tracker contract that adds writes to the read-only view: attaching and detaching scopes, setting
 * user id and properties, and sending events.
 */
package com.pelmebex.activities.core.analytic

interface MangoTracker: ReadOnlyTracker {
    fun attachScope(scope: AnalyticScope)
    fun detachScope(scope: AnalyticScope)
    fun setUserId(id: String)
    fun setUserProperty(property: UserProperty)
    fun sendEvent(event: MangoEvent<*>)
}
