/*
 * Gathers stock entries for the products linked through the sizes of the product's current color,
 * plus the product itself, while settings are present and online. The helper takes the related ids
 * from the RelatedSize entries. The main method adds the own id, removes duplicates and fetches
 * each id concurrently. It drops failed lookups and finally keeps only stocks whose color equals
 * the product's colorId.
 */
package com.pelmebex.product.domain

import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.RelatedSize
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetStocksForSizesUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val repository: ProductRepository
) {

    suspend operator fun invoke(product: ProductItem): List<Stock> = coroutineScope {
        val settings = settingsRepository.getOrNull()
        // If settings are missing or offline, the result is an empty list and no stock requests
        // are made.
        if (settings == null || !settings.online) {
            return@coroutineScope emptyList()
        }
        // The own id is appended after the related ids and removed if repeated. The color filter
        // applies after all results are joined, so entries for other colors are fetched but
        // discarded.
        getRelatedSizeProductIds(product).let { relatedProductIds ->
            (relatedProductIds + product.id.productId)
                .distinct()
                .map { productId ->
                    async { repository.getProductStockById(productId) }
                }
        }
            .awaitAll()
            .fold(mutableListOf<Stock>()) { acc, result ->
                acc.apply { addAll(if (result.isFailure) emptyList() else result.getOrThrow()) }
            }
            .filter { stock -> stock.color == product.id.colorId }
    }

    /**
     * Reads only productItem.color.sizes, so sizes of other colors are never included. Entries
     * that are not RelatedSize are dropped, and the order of the rest is kept.
     */
    private fun getRelatedSizeProductIds(productItem: ProductItem) =
        productItem.color
            .sizes
            .mapNotNull { info ->
                when (info) {
                    is RelatedSize -> {
                        info.relatedProductId
                    }
                    else -> {
                        null
                    }
                }
            }

}
