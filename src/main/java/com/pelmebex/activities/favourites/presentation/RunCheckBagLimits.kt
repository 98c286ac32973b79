/*
 * Suspending action that only asks the view model to display the size selector for its garment.
 * The class makes no limit check itself, and it ignores the scope.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.CoroutineScope

internal class RunCheckBagLimits(
    private val favouritesVM: FavouritesVM,
    private val garment: ExtendedGarment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        favouritesVM.displaySizeSelector(garment)
    }
}
