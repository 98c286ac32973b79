/*
 * Forwards an item's open event unchanged to FavouritesVM.onOpenItem as a plain
 * (FavouritesItemVMImpl) -> Unit function.
 */
package com.pelmebex.activities.favourites.presentation

internal class OpenItemHandler(
    private val favouritesVM: FavouritesVM,
) : (FavouritesItemVMImpl) -> Unit {

    override operator fun invoke(itemVM: FavouritesItemVMImpl) {
        favouritesVM.onOpenItem(itemVM)
    }
}
