/*
 * Adds a chosen size of a product to the bag through ShoppingBagRepository. One invoke overload
 * works out the product and size from Id and SizeInfo, then calls the string overload, which hands
 * every argument to addItem unchanged and returns its Result<Int>.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.RelatedSize
import com.pelmebex.product.domain.model.SimpleSize
import com.pelmebex.product.domain.model.SizeInfo
import javax.inject.Inject

/**
 * For a RelatedSize, the bag gets size.relatedProductId instead of id.productId, while the colour
 * and look still come from id.
 */
class AddToBagUseCase @Inject constructor(
    private val shoppingBagRepository: ShoppingBagRepository
) {

    /**
     * @param [applyPromoCode] whether should try to apply promo code after add to the bag:
     * true to add and apply
     * false to add only
     */
    suspend operator fun invoke(
        id: Id,
        size: SizeInfo,
        applyPromoCode: Boolean
    ): Result<Int> = invoke(
        productId = when(size){
            is SimpleSize -> id.productId
            is RelatedSize -> size.relatedProductId
        },
        sizeId = size.id,
        colorId = id.colorId,
        lookId = id.lookId,
        applyPromoCode = applyPromoCode,
    )

    /**
     * applyPromoCode defaults to false, so callers that leave it out only add the item.
     */
    suspend operator fun invoke(
        productId: String,
        sizeId: String,
        colorId: String,
        lookId: String?,
        applyPromoCode: Boolean = false
    ) = shoppingBagRepository.addItem(
        productId = productId,
        sizeId = sizeId,
        colorId = colorId,
        lookId = lookId,
        applyPromoCode = applyPromoCode,
    )
}
