/*
 * Turns a combined product id into the image and description shown for a match. The repository
 * looks up the product, then the main image for the colour is picked and checked. A failure from
 * the repository or from the check comes back as a failed Result.
 */
package com.pelmebex.activities.match.domain.product.usecase

import com.pelmebex.activities.match.domain.product.entity.MatchProduct
import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.mainImageUrl
import javax.inject.Inject

internal class GetInfoProductUseCase @Inject constructor(
    private val repository: ProductRepository
) {

    private companion object {
        /**
         * For "123-45", the lookup uses "123" and the colour is "45". With no "-", both substrings
         * are the whole id.
         */
        private const val PRODUCT_ID_DELIMITER = "-"
    }

    // The part before the delimiter identifies the product, the part after it the colour.
    suspend operator fun invoke(productId: String): Result<MatchProduct> =
        repository
            .getInfoBy(productId.substringBefore(PRODUCT_ID_DELIMITER))
            .mapCatching { productInfo ->
                val mainImageUrl = productInfo
                    .getImagesByColor(productId.substringAfter(PRODUCT_ID_DELIMITER))
                    .mainImageUrl
                // A null or blank URL throws IllegalArgumentException, which mapCatching turns
                // into a failed Result instead of a product with no image.
                require(!mainImageUrl.isNullOrBlank()) {}
                MatchProduct(imageUrl = mainImageUrl, imageDescription = productInfo.description)
            }
}
