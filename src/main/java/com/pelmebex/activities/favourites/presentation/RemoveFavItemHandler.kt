/*
 * Adapts FavouritesVM.removeFavItem into an (ExtendedGarment) -> Unit function that passes each
 * garment straight through.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.domain.model.garment.ExtendedGarment

internal class RemoveFavItemHandler(
    private val favouritesVM: FavouritesVM,
) : (ExtendedGarment) -> Unit {

    override operator fun invoke(garment: ExtendedGarment) {
        favouritesVM.removeFavItem(garment)
    }
}
