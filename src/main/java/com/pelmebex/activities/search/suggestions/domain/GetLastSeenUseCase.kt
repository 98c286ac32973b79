/*
 * Maps each emission of the last-seen list, requested with a limit of nine, into image items. Each
 * entry's product info is fetched by product id, its images for the entry's color and look are
 * chosen, and the main image URL is paired with the entry's id.
 */
package com.pelmebex.activities.search.suggestions.domain

import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.ImageItem
import com.pelmebex.product.domain.model.mainImageUrl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val MAX_LAST_SEEN_ITEMS = 9

class GetLastSeenUseCase @Inject constructor(
    private val lastSeenRepo: LastSeenRepo,
    private val productRepository: ProductRepository
) {

    operator fun invoke(): Flow<List<ImageItem>> = lastSeenRepo.getLastSeenList(MAX_LAST_SEEN_ITEMS)
        .map {
            buildList {
                // Entries whose product lookup fails or that have no main image are skipped, so
                // the result keeps the source order but may be shorter.
                it.forEach { item ->
                    productRepository.getInfoBy(item.id.productId)
                        .getOrNull()
                        ?.getImagesByColor(
                            colorId = item.id.colorId,
                            look = item.id.lookId
                        )
                        ?.mainImageUrl
                        ?.let { imageUrl ->
                            add(
                                ImageItem(
                                    id = item.id,
                                    imageUrl = imageUrl
                                )
                            )
                        }
                }
            }
        }
}
