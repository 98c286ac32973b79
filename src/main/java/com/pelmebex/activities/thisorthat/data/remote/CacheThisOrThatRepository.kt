/*
 * Loads and submits this-or-that data through DiscoverApi and returns each outcome as a Kotlin
 * Result, so errors do not escape. Loading awaits the call and maps the response to the domain
 * entity with the injected mapper. Sending builds a selection request and discards the reply.
 */
package com.pelmebex.activities.thisorthat.data.remote

import com.pelmebex.activities.discover.data.remote.DiscoverApi
import com.pelmebex.activities.thisorthat.domain.entity.ThisOrThat
import com.pelmebex.activities.thisorthat.domain.repository.ThisOrThatRepository
import com.pelmebex.core.network.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CacheThisOrThatRepository @Inject constructor(
    private val discoverApi: DiscoverApi,
    private val mapper: (ThisOrThatResponse) -> ThisOrThat
) : ThisOrThatRepository {

    override suspend fun getThisOrThat(
        id: String,
        country: String,
        language: String
    ): Result<ThisOrThat> {
        // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as a
        // failed Result. Any other Throwable, including an error thrown by the mapper, becomes
        // Result.failure.
        return try {
            val call = discoverApi.loadThisOrThat(id, language, country)
            Result.success(mapper(call.await()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun sendSelection(
        id: String,
        stepId: String,
        userId: String?,
        countryId: String,
        selection: String,
        color: String,
        ref: String
    ): Result<Unit> {
        return try {
            val request = ThisOrThatSelectionRequest(
                selection = selection,
                color = color,
                ref = ref,
                userId = userId
            )
            val call = discoverApi.sendSelection(id, stepId, countryId, request)
            // Success only means the call completed; the response body is never read.
            call.await()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
