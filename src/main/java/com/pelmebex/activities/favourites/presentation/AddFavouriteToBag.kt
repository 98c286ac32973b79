/*
 * Suspending action that puts one favourite garment into the shopping bag and then records
 * analytics. The view model's isNewShoppingBagActive flag picks the flow: the older add-to-bag use
 * case, or the shopping bag repository. In both flows a failure surfaces as a thrown exception, so
 * the analytics calls only run after a successful add.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.CoroutineScope

internal class AddFavouriteToBag(
    private val favouritesVM: FavouritesVM,
    private val garment: ExtendedGarment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!favouritesVM.isNewShoppingBagActive) {
            favouritesVM.addToBagUseCase(garment)
        } else {
            // The selected size id goes through string interpolation, so the repository always
            // receives text.
            val addToCart = favouritesVM.shoppingBagRepository.addItem(
                productId = garment.garmentId,
                sizeId = "${garment.selectedSizeId}",
                colorId = garment.selectedColorId,
                lookId = garment.selectedColor.selectedLookId,
            )
            // A failed result becomes an exception, so both bag flows report failure the same way.
            if (addToCart.isFailure) {
                throw IllegalStateException("Favourite Item not added to bag")
            }
        }
        // Reached only when neither branch threw; the scope parameter is never read.
        favouritesVM.sendRemoveFavItemAnalytics(garment)
        favouritesVM.favouritesAnalytics.addFavouriteElementToBag(garment)
    }
}
