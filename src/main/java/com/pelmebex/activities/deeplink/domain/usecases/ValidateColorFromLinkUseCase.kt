/*
 * Picks the color id a product link opens with: the requested id if the product has a BasicColor
 * with that id, otherwise the product's first BasicColor id, otherwise an empty string.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.BasicColor
import javax.inject.Inject

class ValidateColorFromLinkUseCase @Inject constructor(
    private val productRepository: ProductRepository,
) {

    suspend operator fun invoke(
        productId: String,
        colorId: String?
    ): String {
        // A failed lookup becomes null here, so the function returns an empty string instead of
        // throwing.
        val productInfo = productRepository.getInfoBy(productId).getOrNull()

        return if (!colorId.isNullOrEmpty() &&
            productInfo?.colors?.firstOrNull { it.id == colorId && it is BasicColor } != null
        ) {
            colorId
        } else {
            productInfo
                ?.colors
                ?.firstOrNull { it is BasicColor }
                ?.id
                .orEmpty()
        }
    }
}
