/*
 * One-off events for the favourites screen to handle once, such as navigating, opening a size
 * selector or showing a snackbar, kept apart from the lasting FavoritesState.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.domain.model.garment.ExtendedGarment

sealed class FavoritesSideEffect {
    class NavigateToGarment(val garmentPos: Int) : FavoritesSideEffect()

    class ShowSizeSelector(val extendedGarment: ExtendedGarment) : FavoritesSideEffect()

    sealed class SnackBar : FavoritesSideEffect() {
        object AddedGarment : SnackBar()
        object ErrorSync : SnackBar()
        object BagLimitReached : SnackBar()

        object RemovedGarment : SnackBar()

        object AddedToBag : SnackBar()

        object ErrorLoading : SnackBar()

    }
}
