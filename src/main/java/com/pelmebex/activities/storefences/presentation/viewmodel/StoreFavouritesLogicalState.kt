/*
 * Holds immutable screen state for store favourites and projects it onto a
 * StoreFavouritesViewState; createInitialState yields all defaults (not loading, no error, empty
 * garments). applyTo writes derived values into the view state's fields each time it runs.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentConversions
import com.pelmebex.core.presentation.VisibilityHelper.Companion.toVisibility
import com.pelmebex.core.presentation.VisibilityHelper.Companion.unlessVisible
import com.pelmebex.core.presenters.ViewState
import com.pelmebex.activities.storefences.domain.model.GeoFavouritesError
import com.pelmebex.activities.storefences.domain.model.Store

data class StoreFavouritesLogicalState(
        val loading: Boolean = false,
        val geoFavouriteError: GeoFavouritesError? = null,
        val garments: List<ExtendedGarment> = listOf(),
        val store: Store? = null,
        val userName: String? = null,
        val notifDetailTitle: TextDefinition? = null,
        val showUpdateMessage: Boolean = false
) : ViewState<StoreFavouritesViewState> {
    companion object {
        fun createInitialState() = StoreFavouritesLogicalState()
    }

    override fun applyTo(viewModel: StoreFavouritesViewState) = with(viewModel) {

        // A null or blank user name selects the no-name title; otherwise the name fills the
        // notification title's format argument.
        notifDetailTitle.set(
                if (userName.isNullOrBlank()) Simple.ResourceText(R.string.favoritos_noName_FavoriteEmptyTitleLogged)
                else {
                    Simple.ResourceString(R.string.favoritos_notificationDetailTitle, userName)
                }
        )

        // Store
        store?.let {

            // With no store, the address and telephone fields are not written, so they keep
            // whatever an earlier call set.
            addressLine1.set(it.address)
            addressLine2.set(listOf(it.postalCode, it.city).join())
            telephone.set(it.telephone)

        }

        // Garments
        items.set(with(GarmentConversions) { garments.toSimpleGarment() })
        // The label is needed because inside with the bare name resolves to the view state's
        // field, not this state's flag.
        showUpdateMessage.set(this@StoreFavouritesLogicalState.showUpdateMessage)

        // One value drives both the error view and the retry button, so they toggle together.
        val hasError = geoFavouriteError.toVisibility()

        // Content is visible unless the error is visible
        contentVisibility.set(View.VISIBLE.unlessVisible(hasError))

        // Progress
        progressVisibility.set(loading.toVisibility())

        errorVisibility.set(hasError)
        // Texts are set on every call; only their visibility depends on the error.
        errorMessage.set(com.pelmebex.core.bindingadapter.Simple.ResourceString(R.string.common_alertErrorDownloadData))
        actionButtonText.set(com.pelmebex.core.bindingadapter.Simple.ResourceString(R.string.common_retry))
        actionButtonVisibility.set(hasError)

    }

}
