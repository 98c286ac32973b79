/*
 * Function object that forwards an item's add click unchanged to FavouritesVM.onAddClicked.
 */
package com.pelmebex.activities.favourites.presentation

internal class AddClickedHandler(
    private val favouritesVM: FavouritesVM,
) : (FavouritesItemVMImpl) -> Unit {

    override operator fun invoke(itemVM: FavouritesItemVMImpl) {
        favouritesVM.onAddClicked(itemVM)
    }
}
