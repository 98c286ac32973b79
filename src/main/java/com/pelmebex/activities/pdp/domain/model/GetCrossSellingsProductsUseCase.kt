/*
 * Gathers cross-selling product lists for one product id into a single CrossSellingsProducts
 * result. Each of three repository fetches runs only when its feature switch is on, and they run
 * concurrently inside one coroutine scope. Their lists are then merged, with recommendations
 * stripped of ids already listed as similar or complete-look items and limited to ten.
 */
package com.pelmebex.activities.pdp.domain.model

import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.product.domain.model.Id
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCrossSellingsProductsUseCase @Inject constructor(
    private val crossSellingsRepository: CrossSellingsRepository,
    private val featureSwitch: FeatureSwitch
) {
    suspend operator fun invoke(id: Id): Result<CrossSellingsProducts> =
        coroutineScope {
            try {
                // Fetch all enabled cross-selling types in parallel
                val similarDeferred = if (featureSwitch.isPDPCrossSellingSimilarsEnabled)
                    // Each async starts at once, so every enabled request is in flight before the
                    // first await below.
                    async { crossSellingsRepository.fetchSimilarProducts(id.productId, id.colorId) }
                else null

                val completeLookDeferred = if (featureSwitch.isPDPCrossSellingTotalLookEnabled)
                    async { crossSellingsRepository.fetchCompleteLookProducts(id.productId, id.colorId, id.lookId) }
                else null

                val recommendationDeferred = if (featureSwitch.isPDPCrossSellingRecommendationsEnabled)
                    async { crossSellingsRepository.fetchRecommendationProducts(id.productId, id.colorId) }
                else null

                // Unwrap results; disabled or failed calls produce empty lists
                val similarIds = similarDeferred?.await()?.getOrNull().orEmpty()
                val completeLookIds = completeLookDeferred?.await()?.getOrNull().orEmpty()
                val recommendationIds = recommendationDeferred?.await()?.getOrNull().orEmpty()

                // Recommendations: deduplicate against other types, then cap at 10
                val excluded = (similarIds + completeLookIds).toSet()
                // Example: similar [1, 2], complete look [3] and recommendations [2, 4, 3, 5] give
                // [4, 5]; order is kept and only the first ten remaining ids are used.
                val finalRecommendations = recommendationIds
                    .filter { it !in excluded }
                    .take(10)

                Result.success(
                    CrossSellingsProducts(
                        similarProducts = similarIds,
                        completeLookProducts = completeLookIds,
                        recommendationProducts = finalRecommendations
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller is not turned into a failed Result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
}
