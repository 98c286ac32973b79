/*
 * Reads and writes the Signifyd session id and when it was last refreshed. Both values live in the
 * injected DataStore.
 */
package com.pelmebex.activities.signifyd.data.local

import androidx.datastore.core.DataStore
import com.pelmebex.activities.signifyd.domain.SignifydSchema
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours

@Singleton
class SignifydDataStore @Inject constructor(
    private val dataStore: DataStore<SignifydSchema>
) {

    /**
     * Each flow maps every emission of the whole schema, so it may repeat a value when another
     * field changes. It is null while that field is unset.
     */
    val sessionId: Flow<String?> = dataStore.data.map { it.sessionId }

    val lastSessionIdRefresh: Flow<Long?> = dataStore.data.map { it.lastSessionIdRefresh }

    suspend fun updateSessionId(newSessionId: String) {
        // updateData is an atomic read-modify-write, and copy keeps every field not named. A new
        // id is always stored with the current time.
        dataStore.updateData {
            it.copy(
                sessionId = newSessionId,
                lastSessionIdRefresh = Clock.System.now().toEpochMilliseconds()
            )
        }
    }

    // Moves the last refresh time 24 hours into the past.
    suspend fun forceSessionIdRefresh() {
        // Only the timestamp changes and sessionId is kept. For example, a now of 1,000,000,000 ms
        // stores 913,600,000 ms, so any age check of 24 hours or less treats the id as stale.
        dataStore.updateData {
            it.copy(
                lastSessionIdRefresh =
                    Clock.System.now().minus(24.hours).toEpochMilliseconds()
            )
        }
    }
}
