/*
 * Defines the bag data source: a state flow holding the bag as a resource, plus suspend operations
 * that return Result, so failures come back as values instead of being thrown. AddToBagUseCase
 * passes applyPromoCode straight through to addItem.
 */
package com.pelmebex.activities.shoppingbag.domain.repository

import com.pelmebex.activities.shoppingbag.domain.model.PromotionalCode
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.BagId
import kotlinx.coroutines.flow.StateFlow

interface ShoppingBagRepository {
    val bagResource: StateFlow<Resource<ShoppingBag>>
    suspend fun refresh(canApplyPromoCode: Boolean = false): Result<Unit>
    /**
     * lookId may be null here; colorId is always given (AddToBagUseCase passes a non-null one).
     */
    suspend fun addItem(productId: String, sizeId: String, colorId: String, lookId: String?, applyPromoCode: Boolean = false): Result<Int>
    suspend fun removeItem(id: BagId): Result<Unit>
    suspend fun removeAll(id: BagId): Result<Unit>
    /**
     * A successful apply may still carry null instead of a PromotionalCode.
     */
    suspend fun applyPromoCode(promoCode: String): Result<PromotionalCode?>
    suspend fun removePromoCode(): Result<Unit>
    /**
     * Each BagId carries a quantity, which rxGetItems expands into one garment per unit.
     */
    suspend fun getBagItems(): Result<List<BagId>>
    suspend fun mergeBagItems(fromCheckout: Boolean): Result<Unit>
}
