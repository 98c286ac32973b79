package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.saveforlater.domain.SavedProductsRepository
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.product.domain.model.BagId
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case to move a product from the shopping bag to saved for later (favourites).
 */
class SaveProductUseCase @Inject constructor(
    private val savedProductsRepository: SavedProductsRepository,
    private val shoppingBagRepository: ShoppingBagRepository,
) {
    /**
     * Moves a product from the shopping bag to saved for later (favourites).
     * Adds to favourites and removes from the bag.
     * If either operation fails, the use case returns a failure result.
     * Cancellation is rethrown.
     */
    suspend operator fun invoke(id: BagId): Result<Unit> {
        return try {
            withContext(Dispatchers.IO) {
                // Add to favourites
                savedProductsRepository.add(id)

                // Remove from bag
                val removeResult = shoppingBagRepository.removeAll(id)
                // Only the bag removal is checked as a Result. A failing add throws straight to
                // the catch before the bag is touched. If the rollback remove throws, its
                // exception becomes the failure instead.
                if (removeResult.isFailure) {
                    // If removal failed, try to remove from favourites to keep state consistent
                    savedProductsRepository.remove(id)
                    throw IllegalStateException("Error removing item from bag while moving to favourites")
                }
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
