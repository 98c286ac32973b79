/*
 * Re-adds a removed bag item by its id and size through the add-to-bag use case, and records the
 * change under the "undo_bag" label only when that add succeeds. A failed add skips tracking and
 * returns its exception.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.catalog.domain.TrackCartChangesUseCase
import com.pelmebex.product.domain.model.BagProductItem
import javax.inject.Inject

/** Restores an item to the cart to undo a previous removal. */
class UndoRemoveFromCartUseCase @Inject constructor(
    private val addToBagUseCase: AddToBagUseCase,
    private val trackCartChangesUseCase: TrackCartChangesUseCase,
) {
    suspend operator fun invoke(
        bagItem: BagProductItem,
        applyPromoCode: Boolean = true
    ): Result<Unit> {
        val result = addToBagUseCase(
            bagItem.id,
            bagItem.size,
            applyPromoCode
        )

        return if (result.isSuccess) {
            // A throw from tracking becomes a failure result, even though the item was already
            // re-added.
            runCatching {
                result.getOrThrow()
                trackCartChangesUseCase(
                    bagItem,
                    bagItem.size,
                    bagItem.stock,
                    "undo_bag"
                )
            }
        } else {
            // A failed Result always holds an exception, so the non-null assertion cannot throw
            // here.
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
