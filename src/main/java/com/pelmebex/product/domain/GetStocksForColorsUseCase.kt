/*
 * Gathers stock entries for a product and for the products linked through its color variants, but
 * only while settings are present and marked online. It takes the related ids from the color
 * entries that are RelatedColor and adds the product's own id. It then asks the repository for
 * each id concurrently and joins the results in id order. A failed lookup adds nothing.
 */
package com.pelmebex.product.domain

import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.RelatedColor
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetStocksForColorsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val repository: ProductRepository
) {

    suspend operator fun invoke(productItem: ProductItem): List<Stock> = coroutineScope {
        val settings = settingsRepository.getOrNull()
        // If settings are missing or offline, the result is an empty list and the repository is
        // never called.
        if (settings == null || !settings.online) {
            return@coroutineScope emptyList()
        }
        val colorsStockIds = productItem.colors.mapNotNull { info ->
            when (info) {
                is RelatedColor -> {
                    info.relatedProductId
                }
                else -> {
                    null
                }
            }
        }
        // The own id goes last, and distinct stops a repeated id from being fetched twice. For
        // example, colors [A, B] with own id B give [A, B].
        val ids = (colorsStockIds + productItem.id.productId).distinct()
        ids
            .map { productId ->
                async { repository.getProductStockById(productId) }
            }
            .awaitAll()
            .fold(mutableListOf<Stock>()) { acc, result ->
                acc.apply {
                    // Failures are skipped instead of rethrown, so getOrThrow runs only on a
                    // successful Result.
                    addAll(if (result.isFailure) emptyList() else result.getOrThrow())
                }
            }
    }

}
