/*
 * Builds suggestion image items from collaborative recommendations. The recommendations Result is
 * folded: on success the first nine recommended ids are each resolved to product info, narrowed to
 * their color and look images, and kept only when a main image URL exists; on failure the same
 * exception is returned as a failed Result, so callers see one Result either way.
 */
package com.pelmebex.activities.search.suggestions.domain

import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.ImageItem
import com.pelmebex.product.domain.model.mainImageUrl
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class GetSuggestionsRecommendations @Inject constructor(
    private val getRecommendations: GetCollaborativeRecommendationsUseCase,
    private val productRepository: ProductRepository,
) {

    suspend operator fun invoke() = coroutineScope {
        getRecommendations().fold(
            onSuccess = { recommendations ->
                buildList {
                    // The cap applies before the lookups, so misses are not replaced: nine ids
                    // with two failed lookups give seven items.
                    recommendations.items.take(MAX_ITEMS).forEach { id ->
                        productRepository.getInfoBy(id.productId)
                            .getOrNull()
                            ?.getImagesByColor(
                                colorId = id.colorId,
                                look = id.lookId
                            )?.mainImageUrl?.let { imageUrl ->
                                add(
                                    ImageItem(
                                        id = id,
                                        imageUrl = imageUrl
                                    )
                                )
                            }
                    }
                }.let { Result.success(it) }
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    private companion object {

        const val MAX_ITEMS = 9

    }
}
