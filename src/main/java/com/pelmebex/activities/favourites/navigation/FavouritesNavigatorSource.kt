/*
 * Turns favourites-screen actions into navigation destinations and hands each one to the inherited
 * emitDestination. Most methods build one destination from the shared TargetDestinationHelper,
 * often tagged with the favourites origin, and return without waiting. selectSize is the
 * exception. It emits a size-selector destination and attaches an analytics-wrapped result
 * processor to it. Then it suspends until a SelectSizeResult arrives.
 */
package com.pelmebex.activities.favourites.navigation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.inspiration.product.analytic.wrapProcessorWithVioletaAnalytic
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.NavigatorSource
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.garmentDefaultSizeSelectorOptions
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.processors.selectSizeProcessor

class FavouritesNavigatorSource(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val mangoTracker: MangoTracker
) : NavigatorSource() {

    /**
     * The whole list is wrapped in ClothingReferences, not just the tapped item; targetPos is the
     * index within it to open.
     */
    fun showClothing(items: List<ClothingRef>, targetPos: Int) = emitDestination(
        destinationsToProduct {
            targetDestinationHelper.createOpenGarmentDetailDestination(
                ClothingReferences(items), targetPos, FROM_FAVORITES
            )
        }
    )

    /**
     * The helper takes familyId before genre, the reverse of this method's parameters.
     */
    fun showSizeGuide(genre: String, familyId: String) = emitDestination(
        destinationsToProduct {
            targetDestinationHelper.createOpenSizeGuideDestination(familyId, genre)
        }
    )

    /**
     * The registry access point comes from the same origin string as login and garment detail.
     */
    fun showRegister() = emitDestination(
        destinationsToRegistry {
            targetDestinationHelper.getRegistryDestination(RegistryAccessPoint.toAccessPoint(FROM_FAVORITES))
        }
    )

    fun showLogin() = emitDestination(
        destinationsToLogin {
            targetDestinationHelper.createLoginDestination(analyticLocation = FROM_FAVORITES)
        }
    )

    /**
     * The search tab is always the target; clearStack is passed through unchanged.
     */
    fun returnHome(clearStack: Boolean) = emitDestination(
        destinationsToHome {
            targetDestinationHelper.createJumpHomeDestination(clearStack, targetTab = BottomBarVM.NavigationTab.TAB_SEARCH)
        }
    )

    /**
     * The snackbar is attached to the favourites parent view and shows the last-added-to-bag text.
     */
    fun showAddedSnackbar() = emitDestination(
        destinationsToDialog {
            createSnackbarDestination(R.string.shoppingbag_lastadded, viewId = R.id.favourites_parent_view)
        }
    )

    /**
     * This must run with a CoroutineResultsHandler as receiver, and it suspends the caller until
     * the selector returns a result.
     */
    suspend fun CoroutineResultsHandler.selectSize(
        garment: ExtendedGarment
    ): SelectSizeResult {
        // The garment's current colour is read once and used to build the selector's default size
        // options.
        val selectedColor = garment.selectedColor
        // The order is: build the destination, emit it through also, register the processor inside
        // run, then await the result.
        return destinationsToProduct { createOpenSizesSelector { garmentDefaultSizeSelectorOptions(garment, selectedColor) } }
            .also(::emitDestination)
            .run {
                // selectSizeProcessor is wrapped so the outcome is tracked through mangoTracker,
                // under the constant FAV_CATEGORY and the garment's analytics data.
                addResultProcessor(
                    createResultToken(),
                    wrapProcessorWithVioletaAnalytic(
                        mangoTracker,
                        AnalyticSourceFactories.constantCategory(FAV_CATEGORY),
                        garment.analytics,
                        selectSizeProcessor()
                    )
                )
            }
            .awaitResult()
    }

    companion object {
        /**
         * Origin tag passed to garment detail, login and registry.
         */
        private const val FROM_FAVORITES = "favorites"
        /**
         * This category is used only for size-selection analytics. It is separate from the
         * FROM_FAVORITES origin tag.
         */
        private const val FAV_CATEGORY = "favoritos"
    }
}
