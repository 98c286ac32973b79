/*
 * Implements the match tree repository over the Retrofit API. Each method packs its filters and
 * the optional stump into a TreeRequest, posts it for the shop id, and maps the response into a
 * MatchTree or a flat MatchMap. Both methods wrap the outcome in Result, so callers receive errors
 * as failures rather than exceptions, except for cancellation.
 */
package com.pelmebex.activities.match.data.tree.repository

import com.pelmebex.activities.match.data.tree.entity.TreeRequest
import com.pelmebex.activities.match.data.tree.remote.MatchTreeApi
import com.pelmebex.activities.match.data.tree.remote.toMatchMap
import com.pelmebex.activities.match.data.tree.remote.toMatchTree
import com.pelmebex.activities.match.data.tree.remote.toTreeResult
import com.pelmebex.activities.match.domain.entity.MatchMap
import com.pelmebex.activities.match.domain.tree.entity.MatchResults
import com.pelmebex.activities.match.domain.tree.entity.MatchTree
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository
import com.pelmebex.core.network.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

class MatchTreeRepositoryImpl @Inject constructor(
    private val treeApi: MatchTreeApi,
) : MatchTreeRepository {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchMatchTree(
        shopId: String?,
        depth: Int,
        likes: List<String>?,
        dislikes: List<String>?,
        superLikes: List<String>?,
        blocked: List<String>?,
        countryIsoCode: String?,
        externalId: String?,
        stump: MatchResults?
    ): Result<MatchTree> {
        return try {
            // A null stump becomes a null stump field in the request.
            val treeRequest = TreeRequest(
                depth = depth,
                likes = likes,
                dislikes = dislikes,
                superLikes = superLikes,
                blocked = blocked,
                countryIsoCode = countryIsoCode,
                externalId = externalId,
                stump = stump.toTreeResult()
            )
            // Any Throwable from sending the call, awaiting it or mapping the body lands in the
            // catch below and becomes Result.failure.
            Result.success(
                treeApi.fetchTree(
                    shopId,
                    treeRequest
                ).await().toMatchTree()
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still cancels it, instead of being
            // swallowed as a failure result by the Throwable catch.
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchMatchMap(
        shopId: String?,
        depth: Int,
        likes: List<String>?,
        dislikes: List<String>?,
        superLikes: List<String>?,
        blocked: List<String>?,
        countryIsoCode: String?,
        externalId: String?,
        stump: MatchResults?,
        firstFetch: Boolean
    ): Result<MatchMap> {
        return try {
            val treeRequest = TreeRequest(
                depth = depth,
                likes = likes,
                dislikes = dislikes,
                superLikes = superLikes,
                blocked = blocked,
                countryIsoCode = countryIsoCode,
                externalId = externalId,
                stump = stump.toTreeResult()
            )
            // firstFetch decides whether the root's two choices are added under a null previous
            // model. Otherwise the map holds only entries keyed by a parent.
            Result.success(
                treeApi.fetchTree(
                    shopId,
                    treeRequest
                ).await().toMatchMap(firstLoad = firstFetch)
            )
        } catch (e: CancellationException) {
            // Same cancellation rule as in fetchMatchTree.
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
