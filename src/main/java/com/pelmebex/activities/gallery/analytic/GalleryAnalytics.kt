/*
 * Builds and sends analytics events for the garment gallery (product list) screen through the
 * MangoTracker held by AnalyticsHelper. Most methods hand the tracker a lambda that builds one
 * event from a factory, passing sendSafeSingleEvent. List impressions send a Tag Manager event and
 * a Criteo event together as a sequence. The list or screen name is always taken from a garment's
 * analytics via getListName. There is no call order to follow, since no method keeps state between
 * calls.
 */
package com.pelmebex.activities.gallery.analytic

import android.text.TextUtils
import com.pelmebex.activities.checkout.bag.analytic.BagAnalyticEventFactory
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticSourceFactories.clothingRefLabel
import com.pelmebex.core.analytic.AnalyticSourceFactories.constantCategory
import com.pelmebex.core.analytic.AnalyticSourceFactories.constantLabel
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.notifyError
import com.pelmebex.core.analytic.ScreenViewReplay
import com.pelmebex.core.analytic.ScreenViewReplays
import com.pelmebex.core.analytic.criteo.CriteoEventFactory
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.activities.favourites.analytics.FavouriteAnalyticEventsFactory
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM
import com.pelmebex.activities.inspiration.product.analytic.ColorSelectorAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.analytic.FilterAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.activities.inspiration.product.analytic.SizeSelectorAnalyticEventFactory
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.activities.utils.analytic.AnalyticsContext
import dagger.Reusable
import javax.inject.Inject

/**
 * The tracker goes to AnalyticsHelper, which exposes it as tracker. analyticsContext is kept only
 * so that setShop can build a copy.
 */
@Reusable
class GalleryAnalytics @Inject constructor(
        tracker: MangoTracker,
        private val analyticsContext: AnalyticsContext
) : AnalyticsHelper(tracker) {

    /**
     * Returns a new instance with the same tracker and context and leaves this one unchanged.
     * Nothing shop-specific is set in this code.
     */
    fun setShop(): GalleryAnalytics {
        return GalleryAnalytics(tracker, analyticsContext)
    }

    /**
     * Used as the list name for impressions, as the screen name for screen views and as listName
     * for add-to-bag events.
     */
    private fun screenName(garment: Garment) = garment.analytics.getListName()

    fun onFilterOpen() {
        tracker.sendSafeSingleEvent {
            FilterAnalyticEventFactory.createOpenFiltersEvent()
        }
    }

    /**
     * An empty list returns early, so neither event is sent. Otherwise, for three seen garments,
     * one impressions event carries three analytics entries and one Criteo list view carries three
     * garment ids.
     */
    fun doListAnalytics(seenItems: List<ExtendedGarment>) {
        if (seenItems.isEmpty()) {
            return
        }

        val event = GalleryAnalyticEventFactory.createProductsImpressionsEvent(
            CATEGORY_SCROLL,
            screenName(seenItems[0]),
            seenItems.map { it.analytics },
            tracker.analyticEnvironment
        )

        val criteoEvent = CriteoEventFactory.createProductListView(
            seenItems.map(ExtendedGarment::garmentId),
            tracker.analyticEnvironment.selectedShopId
        )

        // Both events go out as one sequence, the Tag Manager event first and then the Criteo
        // event.
        tracker.sendSafeEventSequence {
            listOf(MangoEvent.TagManagerEvent(event), MangoEvent.CriteoAnalyticEvent(criteoEvent))
        }
    }

    fun sendGalleryScreenView(garment: Garment): ScreenViewReplay {
        val screenName = screenName(garment)
        // isEmpty is true for null or an empty string. In that case the error is reported, nothing
        // is sent and an empty replay is returned.
        if (TextUtils.isEmpty(screenName)) {
            notifyError(IllegalArgumentException("Screen name cannot be null or empty"))
            return ScreenViewReplays.emptyScreenView()
        }
        val event = EventAnalytics.ScreenEventBuilder(screenName)
                .pageType(PAGE_TYPE_LIST)
                .create()

        // The event is sent once here, and the same event is also wrapped in the returned replay
        // together with the tracker.
        tracker.sendEvent(MangoEvent.TagManagerEvent(event))
        return ScreenViewReplays.fromTrackerAndEvent(tracker, listOf(event))
    }

    fun onGarmentGalleryItemOpen(garment: ExtendedGarment) {
        tracker.sendSafeSingleEvent {
            // The category is the constant list value, and the label comes from the garment's full
            // clothingRef.
            GalleryAnalyticEventFactory.createProductClickEvent(
                constantCategory(CATEGORY_CLOTHING_LIST_VALUE),
                garment,
                tracker.analyticEnvironment,
                clothingRefLabel(garment.clothingRef)
            )
        }
    }

    fun sendChangeColumnConfigurationView(mode: GalleryModeVM.Mode) {
        tracker.sendSafeSingleEvent {
            FilterAnalyticEventFactory.createColumnModeChangedEvent(
                constantLabel(if (mode == GalleryModeVM.Mode.SINGLE_COLUMN) "1" else "2")
            )
        }
    }

    fun onOpenNoticeAvailability() {
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createOpenNotifyMeEvent(LIST_CATEGORY_SOURCE)
        }
    }

    fun onNoticeAvailabilityDetailClick(
        productId: String,
        productSize: Int,
        productColor: String
    ) {
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createNoticeAvailabilityDetailClick(
                productId,
                productSize,
                productColor
            )
        }
    }

    fun onShowSizeSelector() {
        tracker.sendSafeSingleEvent {
            BagAnalyticEventFactory.createShowSizeSelectorEvent(LIST_CATEGORY_SOURCE)
        }
    }

    fun onDismissSizeSelector() {
        tracker.sendSafeSingleEvent {
            BagAnalyticEventFactory.createSizeSelectorDismissEvent(LIST_CATEGORY_SOURCE)
        }
    }

    fun onItemAddedToBag(garment: ExtendedGarment?) {
        // A null garment ends the call, so no add-to-bag event is sent.
        garment ?: return
        tracker.sendSafeSingleEvent {
            BagAnalyticEventFactory.createAddItemEvent(
                LIST_CATEGORY_SOURCE,
                tracker.analyticEnvironment,
                garment,
                listName = screenName(garment)
            )
        }
    }

    fun onShowColorSelector() {
        tracker.sendSafeSingleEvent {
            ColorSelectorAnalyticEventFactory.createSelectorOpenEvent(LIST_CATEGORY_SOURCE)
        }
    }

    fun onDismissColorSelector() {
        tracker.sendSafeSingleEvent {
            ColorSelectorAnalyticEventFactory.createSelectorDismissEvent(LIST_CATEGORY_SOURCE)
        }
    }


    fun onColorUpdated(clothingRef: ClothingRef) {
        // The copy keeps reference and colorId and passes null for the third field, so the label
        // is built from reference and colour alone.
        val justColorRef = clothingRef.copy(clothingRef.reference, clothingRef.colorId, null)
        tracker.sendSafeSingleEvent {
            ColorSelectorAnalyticEventFactory.createColorUpdatedEvent(
                LIST_CATEGORY_SOURCE,
                clothingRefLabel(justColorRef)
            )
        }
    }

    fun onOpenSizeGuideList(productIdColor: String) {
        tracker.sendSafeSingleEvent {
            SizeSelectorAnalyticEventFactory.createOpenSizeGuideListEvent(productIdColor)
        }
    }

    fun onAddToFavourite(garment: ExtendedGarment) {
        tracker.sendSafeSingleEvent {
            FavouriteAnalyticEventsFactory.onAddToFavourites(
                LIST_CATEGORY_SOURCE,
                clothingRefLabel(garment.clothingRef.stripSize()),
                garment,
                tracker.analyticEnvironment
            )
        }
    }

    fun onRemoveFromFavourite(garment: ExtendedGarment) {
        tracker.sendSafeSingleEvent {
            FavouriteAnalyticEventsFactory.createRemoveFromFavouritesEvent(
                LIST_CATEGORY_SOURCE,
                clothingRefLabel(garment.clothingRef.stripSize())
            )
        }
    }

    fun onSubFamilyQuickFilterSelected(label: String, prefix: String) {
        tracker.sendSafeSingleEvent {
            // This method and the next wrap the factory result in TagManagerEvent themselves. For
            // prefix "tops" and label "shirts", the label sent is "tops:shirts".
            MangoEvent.TagManagerEvent(
                FilterAnalyticEventFactory.subFamilySelectedFilter(
                    constantLabel("$prefix:$label"),
                    "filtro superior"
                )
            )
        }
    }

    fun onSubfamilyQuickFilterScroll(displacement: Int) {
        tracker.sendSafeSingleEvent {
            // The displacement is passed to the factory unchanged.
            MangoEvent.TagManagerEvent(
                FilterAnalyticEventFactory.scrollQuickFilters(displacement)
            )
        }
    }

    fun onInspirationalContentClickEvent(action: String) {
        tracker.sendSafeSingleEvent {
            InspirationalAnalyticEventFactory.onOpenInspirationalEvent(action)
        }
    }

    fun sendRecommendationListType(recommendationType: String) {
        tracker.sendSafeSingleEvent {
            GalleryAnalyticEventFactory.createSendRecommendationTypeEvent(recommendationType)
        }
    }

    companion object {
        /**
         * The page type set on gallery screen view events.
         */
        private const val PAGE_TYPE_LIST = "listado"
        /**
         * Built once as a category source from the same text as CATEGORY_CLOTHING_LIST_VALUE. It
         * is shared by the notify-me, size selector, bag, colour selector and favourite events.
         */
        private val LIST_CATEGORY_SOURCE: AnalyticCategorySource = constantCategory("listado de prendas")

        const val KEY: String = "com.pelmebex.gallery-analytic-helper"

        const val GALLERY_TRACK_SIZE: Int = 4

        /**
         * The constant category for product click events. The string form is kept so that it can
         * be wrapped by constantCategory at the call site.
         */
        const val CATEGORY_CLOTHING_LIST_VALUE: String = "listado de prendas"
        /**
         * The category passed to the products impressions event in doListAnalytics.
         */
        const val CATEGORY_SCROLL: String = "scroll"
    }
}
