/*
 * Defines the closed set of commands: payload-free signals for loading and the update message, and
 * carriers of one value each (error, store, garment list or nullable user name), matching fields
 * of StoreFavouritesLogicalState.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.storefences.domain.model.GeoFavouritesError
import com.pelmebex.activities.storefences.domain.model.Store

sealed class StoreFavouritesCommand {
    object ShowLoading : StoreFavouritesCommand()
    object HideLoading : StoreFavouritesCommand()
    object ShowUpdateMessage : StoreFavouritesCommand()
    data class SetError(val error: GeoFavouritesError) : StoreFavouritesCommand()
    data class SetStore(val store: Store) : StoreFavouritesCommand()
    data class SetGarments(val garments: List<ExtendedGarment>) : StoreFavouritesCommand()
    data class SetUserName(val userName : String?) : StoreFavouritesCommand()
}
