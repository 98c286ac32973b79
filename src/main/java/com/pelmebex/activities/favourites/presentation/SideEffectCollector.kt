/*
 * Receives each favourites side effect emitted into a flow and dispatches on its variant:
 * navigation to a garment, the size selector, or one of six snack bar messages.
 */
package com.pelmebex.activities.favourites.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * A singleton with no state, so SideEffectsHandler can pass this same instance to every collect
 * call.
 */
internal object SideEffectCollector : FlowCollector<FavoritesSideEffect> {
    override suspend fun emit(value: FavoritesSideEffect) {
        when(value){
            is FavoritesSideEffect.NavigateToGarment -> TODO()
            is FavoritesSideEffect.ShowSizeSelector -> TODO()
            // Snack bar variants without parameters are objects, so they are matched by equality
            // rather than with is.
            FavoritesSideEffect.SnackBar.AddedGarment -> TODO()
            FavoritesSideEffect.SnackBar.AddedToBag -> TODO()
            FavoritesSideEffect.SnackBar.ErrorLoading -> TODO()
            FavoritesSideEffect.SnackBar.ErrorSync -> TODO()
            FavoritesSideEffect.SnackBar.RemovedGarment -> TODO()
            FavoritesSideEffect.SnackBar.BagLimitReached -> TODO()
        }
    }
}
