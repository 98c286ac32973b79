/*
 * View model for one garment tile in a carousel, with its view attributes built from the preview
 * and a fixed layout type marker. While the activator is active it subscribes to the favourites
 * manager and mirrors the item's favourite state into an observable flag, and it drops that
 * subscription on stop. A favourite toggle flips the flag at once, fetches product info in a
 * coroutine, and then adds or removes the garment through the upstream's effects, with analytics
 * and a snackbar; a failed fetch reverts the flag. A click sends a product click event and
 * navigates to the detail screen for the sibling items. setupEventUpstream must run before any
 * add, remove or click, otherwise those actions log an error and do nothing.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import android.view.View

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.favourites.navigation.FavouritesDestinationsFactory
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.CarouselChildEffectsProvider
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.CarouselChildVM
import com.pelmebex.activities.inspiration.product.analytic.HomeAnalyticsEventFactoryImpl
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.sendAnalyticEvents
import com.pelmebex.core.navigator.sendNavigationSideEffect
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import com.pelmebex.core.presentation.viewmodel.createAttributesFromGarmentPreview
import com.pelmebex.core.util.FakeActivator

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import rx.Subscription

import timber.log.Timber

class NewNowItemVM(
    val item: GarmentPreview,
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val favouritesManager: FavouritesManager
) : GarmentViewAttributes by createAttributesFromGarmentPreview(item),
    TypeMarker by constantTypeMarker(R.layout.new_now_garment_item),
    CarouselChildVM<GarmentPreview> {

    /**
     * Null until setupEventUpstream is called; add, remove and click all check it and bail out
     * when it is missing.
     */
    private var eventsUpstream: CarouselChildEffectsProvider<GarmentPreview>? = null
    /**
     * Kept so the observation can be cancelled, which keeps at most one live subscription per
     * item.
     */
    private var favCheckSubscription: Subscription? = null
    /**
     * Written by the observation, set ahead of time by toggleFavourite, and reverted when the
     * product info fetch fails.
     */
    val favourite: ObservableBoolean = ObservableBoolean(false)
    // Observes favourite state only while the item is active
    val activator: LiveData<String> = FakeActivator({ onStart() }, { onStop() })

    private fun onStart() {
        checkFavouriteStatus()
    }

    private fun onStop() {
        endFavCheckSubscription()
    }

    /**
     * The flag flips before the fetch so the UI reacts at once; for example, false becomes true,
     * then getGarmentInfoFromPreview(true) adds the garment, or sets the flag back to false if the
     * fetch fails.
     */
    fun toggleFavourite() {
        favourite.set(!favourite.get())
        getGarmentInfoFromPreview(favourite.get())
    }

    /**
     * The snackbar action always leads to the favourites destination built from the given helper;
     * the third argument is left null.
     */
    private fun createSnackBarDestination(@StringRes snackBarState: Int, @StringRes actionButtonText: Int, helper: TargetDestinationHelper): SnackbarDestination {
        return SnackbarDestination(
            snackBarState,
            actionButtonText,
            null,
            actionTarget = with(FavouritesDestinationsFactory) { helper.createFavouritesDestination() }
        )
    }

    /**
     * Ending the previous subscription first stops repeated starts from stacking observers; on an
     * error the flag keeps its last value.
     */
    private fun checkFavouriteStatus() {
        endFavCheckSubscription()
        favCheckSubscription = favouritesManager.continuousObservation(item.clothingRef)
            .subscribe( { favourite.set(it) }, { Timber.e(it, "Error checking favourite state") })
    }

    private fun endFavCheckSubscription() {
        favCheckSubscription?.let {
            it.unsubscribe()
            favCheckSubscription = null
        }
    }

    /**
     * The coroutine runs in GlobalScope, so it is not tied to this item's start and stop and may
     * finish after the item stops.
     */
    private fun getGarmentInfoFromPreview(addToFavourites: Boolean) {
        GlobalScope.launch {
            getProductInfoUseCase(item.clothingRef).onSuccess {
                if (addToFavourites) {
                    addItemToFavourites(it)
                } else {
                    removeItemFromFavourites(it)
                }
            }.onFailure {
                Timber.d("Failed getting product info")
                // addToFavourites is the already-toggled value, so negating it restores the state
                // from before the toggle.
                favourite.set(!addToFavourites)
            }
        }
    }

    private fun addItemToFavourites(garment : ExtendedGarment) {
        // Copying to a local lets the null check smart-cast it for use below.
        val upstream = eventsUpstream

        if (upstream == null) {
            Timber.e(IllegalStateException("Unexpected null found! Skipping task"), "You need to initialize upstream on ItemCreatedCallback properly")
            return
        }

        // Inside the effects block the analytics and navigation helpers and
        // targetDestinationHelper come from the upstream provider's scope.
        upstream.effects {
            favouritesManager.add(garment)
            sendAnalyticEvents {
                add(HomeAnalyticsEventFactoryImpl.createNewNowAddedToFavouritesEvent(garment))
            }
            sendNavigationSideEffect(createSnackBarDestination(
                R.string.favoritos_FavoriteItemAdded,
                R.string.favoritos_FavoriteItemAddedCta,
                targetDestinationHelper))

        }
    }

    /**
     * Same flow as adding, with removal, a removal analytics event and a removal message.
     */
    private fun removeItemFromFavourites(garment : ExtendedGarment) {
        val upstream = eventsUpstream

        if (upstream == null) {
            Timber.e(IllegalStateException("Unexpected null found! Skipping task"), "You need to initialize upstream on ItemCreatedCallback properly")
            return
        }

        upstream.effects {
            favouritesManager.remove(garment)
            sendAnalyticEvents {
                add(HomeAnalyticsEventFactoryImpl.createNewNowRemovedFromFavouritesEvent(garment))
            }
            sendNavigationSideEffect(createSnackBarDestination(
                R.string.favoritos_FavoriteItemRemoved,
                R.string.favoritos_FavoriteItemAddedCta,
                targetDestinationHelper))
        }
    }

    /**
     * Called by the carousel when the item is set up, and required before any interaction effect
     * can be sent.
     */
    override fun setupEventUpstream(upstream: CarouselChildEffectsProvider<GarmentPreview>) {
        eventsUpstream = upstream
    }

    fun performClick(view: View) {
        val upstream = eventsUpstream

        if (upstream == null) {
            Timber.e(IllegalStateException("Unexpected null found! Skipping task"), "You need to initialize upstream on ItemCreatedCallback properly")
            return
        }

        // Like adding and removing, the click is dropped with a logged error when no upstream was
        // set.
        upstream.effects {
            sendAnalyticEvents {
                addAll(
                    GalleryAnalyticEventFactory.createProductClickEvent(
                        categorySource = AnalyticSourceFactories.constantCategory("home"),
                        garmentData = defaultAnalyticsForMap(item.analytics),
                        analyticEnvironment = tracker.analyticEnvironment,
                        lookId = item.clothingRef.lookId
                    )
                )
            }
            // The index of this item among siblingItems picks the starting page; for example, the
            // third sibling opens at index 2.
            sendNavigationSideEffect(with(ProductDestinationFactory) {
                targetDestinationHelper.createOpenGarmentDetailDestination(
                    ClothingReferences.fromPreviews(siblingItems),
                    siblingItems.indexOf(item)
                )
            })
        }
    }
}
