/*
 * Fetches recommendations for a shop by packing the feedback lists into one request, suspending on
 * the Retrofit call and mapping each returned string to an Id with the injected mapper. Callers
 * get failures inside a Result, not as thrown exceptions, but cancellation still propagates.
 */
package com.pelmebex.activities.match.data.recommendations.repository

import com.pelmebex.activities.match.data.recommendations.entity.RecommsRequest
import com.pelmebex.activities.match.data.recommendations.remote.RecommendationsApi
import com.pelmebex.activities.match.domain.recommendations.repository.RecommendationsRepository
import com.pelmebex.core.network.await
import com.pelmebex.product.domain.model.Id
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class RecommendationsRepositoryImpl @Inject constructor(
    private val recommendationsApi: RecommendationsApi,
    private val mapper: (String) -> Id
) : RecommendationsRepository {

    override suspend fun fetchRecommendations(
        shopId: String,
        likes: List<String>,
        dislikes: List<String>,
        superLikes: List<String>,
        blocked: List<String>?,
        countryIsoCode: String,
        numRecs: Int,
        externalId: String?
    ): Result<List<Id>> {
        // Cancellation is rethrown; any other failure is wrapped in the result
        return try {
            // The arguments are positional and follow the RecommsRequest constructor, so numRecs
            // comes before countryIsoCode here, unlike in this method's parameter list.
            val request = RecommsRequest(likes, dislikes, superLikes, blocked, numRecs, countryIsoCode, externalId)
            val response = recommendationsApi.fetchRecommendations(shopId, request).await()
            // The server's order is kept. If the mapper throws on one string, the catch below
            // turns the whole call into a failure with no partial list.
            Result.success(response.results.map(mapper))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private companion object {
        const val NUM_RECOMMS = 20
    }
}
