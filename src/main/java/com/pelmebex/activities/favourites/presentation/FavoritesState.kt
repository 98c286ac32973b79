/*
 * Screen state: loading, a loaded favourites list, or an error that tells a first failure from a
 * repeated one.
 */
package com.pelmebex.activities.favourites.presentation

sealed class FavoritesState {
    object LoadingAll : FavoritesState()

    class Loaded(val favorites: List<FavoriteItem>) : FavoritesState()

    sealed class Error : FavoritesState() {
        object FirstTime : Error()

        object StillHappening : Error()
    }
}
