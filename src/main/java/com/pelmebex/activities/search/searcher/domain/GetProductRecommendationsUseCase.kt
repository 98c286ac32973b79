/*
 * Builds the search screen's suggested products by putting up to 6 last-seen items first, then
 * collaborative recommendations. Duplicates are removed and the list is capped at 27.
 */
package com.pelmebex.activities.search.searcher.domain

import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase
import com.pelmebex.product.domain.model.BasicId

import javax.inject.Inject

class GetProductRecommendationsUseCase @Inject constructor(
    private val lastSeenRepo: LastSeenRepo,
    private val getRecommendations: GetCollaborativeRecommendationsUseCase,
) {
    private companion object {
        const val LAST_SEEN_LIMIT = 6
        const val PRODUCTS_LIMIT = 27
    }

    suspend operator fun invoke(): Result<List<BasicId>> {
        // An exception thrown here or by the recommendations call ends the method with that
        // failure.
        val lastSeen = runCatching {
            lastSeenRepo.getLastSeenItems(LAST_SEEN_LIMIT)
        }.getOrElse {
            return Result.failure(it)
        }
        // A failed Result returned by the use case does not throw. It is treated below as an empty
        // recommendation list.
        val recommendations = runCatching {
            getRecommendations.invoke()
        }.getOrElse {
            return Result.failure(it)
        }
        // For example, 6 last-seen items plus 25 recommendations with 2 overlaps give 29 distinct
        // items, trimmed to 27. Last-seen items keep their leading positions.
        return runCatching {
            val newProducts = recommendations.getOrNull()?.items ?: listOf()
            (lastSeen + newProducts).distinct().take(PRODUCTS_LIMIT)
        }
    }
}
