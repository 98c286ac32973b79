/*
 * Contract for starting profiling, refreshing the session id and watching when a refresh is due.
 */
package com.pelmebex.activities.signifyd.domain.repo

import kotlinx.coroutines.flow.Flow

interface SignifydRepository {

    fun init()

    fun updateSessionId()

    val sessionId: Flow<String?>

    suspend fun forceSessionIdRefresh()

    val neededToRefreshSessionIdFlow: Flow<Boolean>
}
