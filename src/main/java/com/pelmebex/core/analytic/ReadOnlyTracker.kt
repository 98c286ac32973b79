/*
 * Read-only tracker queries: environment, client id, a suspending session id lookup and the
 * analytic data container.
 */
package com.pelmebex.core.analytic

interface ReadOnlyTracker {

    val analyticEnvironment: AnalyticEnvironment

    fun getAnalyticClientId(): String?

    suspend fun getSessionId(): String?

    val analyticDataContainer: AnalyticDataContainer
}
