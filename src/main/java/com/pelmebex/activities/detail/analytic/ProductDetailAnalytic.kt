/*
 * Turns product-detail screen interactions into analytics events. Each public method passes a
 * lambda to tracker.sendSafeSingleEvent or tracker.sendSafeEventSequence, and that lambda builds
 * the event through a factory object, usually with tracker.analyticEnvironment. The favourite add
 * and remove methods also push a ToggleFavoriteEvent through the injected AnalyticsHelper, so
 * those actions reach two channels. The only shared state read or changed here is the tracker's
 * attribution data: sendStockNotifyMeEventIfNecessary reads it and then clears it.
 */
package com.pelmebex.activities.detail.analytic

import com.pelmebex.activities.checkout.bag.analytic.BagAnalyticEventFactory
import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.activities.detail.presentation.viewmodels.DetailCarouselItemType
import com.pelmebex.activities.favourites.analytics.FavouriteAnalyticEventsFactory
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.activities.inspiration.product.analytic.SizeSelectorAnalyticEventFactory
import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ToggleFavoriteEvent
import com.pelmebex.core.analytic.AnalyticHelper
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.analyticsMap
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.getSingleSizeId
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.GarmentSize

import dagger.Reusable

import javax.inject.Inject

@Reusable
class ProductDetailAnalytic @Inject constructor(override val tracker: MangoTracker, private val analyticsHelper: AnalyticsHelper) :
	AnalyticHelper {

	companion object {

		/**
		 * Used only as the action of the bottom-sheet state event.
		 */
		private const val CATEGORY_ACTION = "ver-detalle-info"

		/**
		 * Passed as the location of the add-to-bag event.
		 */
		private const val LOCATION_DETAIL = "ficha"

		/**
		 * Used for actions made from product detail.
		 */
		val CATEGORY_SOURCE = AnalyticSourceFactories.constantCategory("accion sobre producto")

		/**
		 * Category used for the size selected event.
		 */
		private val OLD_FICHA_SOURCE = AnalyticSourceFactories.constantCategory("ficha")


		const val KEY = "com.pelmebex.product-detail-analytic-helper"

		/**
		 * Label used to identify events for a total look module shown in PDP.
		 */
		const val LIST_NAME_PDP_TOTAL_LOOK = "pdp-cross-selling:total-look"

		/**
		 * Label used to identify events for a similar items module shown in PDP.
		 */
		const val LIST_NAME_PDP_SIMILARS = "pdp-cross-selling:similars"

		/**
		 * Prefix used to identify events for a recommendations module shown in PDP.
		 */
		const val LIST_NAME_PDP_RECOMMENDATIONS = "ficha:recomendado-"
	}

	/**
	 * The garment id label is wrapped in a lazy source, so garmentId is read only when the label
	 * is evaluated.
	 */
	fun sendAvailabilityStoreOpened(garment: Garment, imagesSeen: Int) {
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createAvailabilityStoreEvent(
				AnalyticSourceFactories.lazyLabel { garment.garmentId },
				imagesSeen
			)
		}
	}

	/**
	 * The ref label has its size stripped, while the garment copy is pinned to the selected colour
	 * and the single size id, so the label and the product data can differ in size.
	 */
	fun sendItemAddedToFavouritesEvent(garment: ExtendedGarment) {
		tracker.sendSafeSingleEvent {
			FavouriteAnalyticEventsFactory.onAddToFavourites(
				CATEGORY_SOURCE,
				AnalyticSourceFactories.clothingRefLabel(garment.clothingRef.stripSize()),
				garment.copyWithColorSize(
					garment.selectedColorId,
					garment.getSingleSizeId()
				),
				tracker.analyticEnvironment
			)
		}
		// A second event goes through AnalyticsHelper with isFavorited = true, the list name taken
		// from the garment's analytics data, the item map and the brand.
		analyticsHelper.push(
			ToggleFavoriteEvent(
				isFavorited = true,
				listId = garment.analytics.getListName(),
				item = garment.analyticsMap(),
				brand = garment.brandId
			)
		)
	}

	/**
	 * Unlike the add event, the remove event carries the garment's look id through
	 * withLooksHitScope rather than a garment copy.
	 */
	fun sendItemRemovedFromFavouritesEvent(garment: ExtendedGarment) {
		tracker.sendSafeSingleEvent {
			FavouriteAnalyticEventsFactory.createRemoveFromFavouritesEvent(
				CATEGORY_SOURCE,
				AnalyticSourceFactories.clothingRefLabel(garment.clothingRef.stripSize()),
			) {

				withLooksHitScope {
					setLookId(garment.clothingRef.lookId)
				}
			}
		}
		analyticsHelper.push(
			ToggleFavoriteEvent(
				isFavorited = false,
				listId = garment.analytics.getListName(),
				item = garment.analyticsMap(),
				brand = garment.brandId
			)
		)
	}

	// region ANALYTICS
	fun sendGarmentView(garment: ExtendedGarment, productListName: String) {
		// The caller supplies the list name, so the same garment can be reported under different
		// product lists.
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createProductDetailScreenView(
				analyticEnvironment = tracker.analyticEnvironment,
				garment = garment,
				listName = productListName
			)
		}
	}

	/**
	 * listName and carouselItemType may be null and are passed through unchanged, together with
	 * CATEGORY_SOURCE and LOCATION_DETAIL.
	 */
	fun sendAddToBagAnalytic(garment: ExtendedGarment, listName: String?, carouselItemType: DetailCarouselItemType?) {
		tracker.sendSafeEventSequence {
			BagAnalyticEventFactory.createAddItemEvent(
				CATEGORY_SOURCE,
				tracker.analyticEnvironment,
				garment,
				LOCATION_DETAIL,
				listName = listName,
				carouselItemType = carouselItemType
			)
		}
	}

	/**
	 * The location comes from the caller, whereas sendOpenSizeSelector below always uses
	 * CATEGORY_SOURCE and sends a sequence.
	 */
	fun sendShowBuySizeSelector(lastUnits: Boolean, location: AnalyticLabelSource) {
		tracker.sendSafeSingleEvent { SizeSelectorAnalyticEventFactory.createShowSizeSelectorEvent(lastUnits, location) }
	}

	fun sendDismissBuySizeSelector() {
		tracker.sendSafeSingleEvent { BagAnalyticEventFactory.createSizeSelectorDismissEvent(CATEGORY_SOURCE) }
	}

	/**
	 * Uses OLD_FICHA_SOURCE as its category, not CATEGORY_SOURCE like the other detail actions.
	 */
	fun sendSizeSelectedEvent(garment: ExtendedGarment, sizeLabel: String) {
		tracker.sendSafeSingleEvent { SizeSelectorAnalyticEventFactory.createSizeSelectedEvent(OLD_FICHA_SOURCE, garment, sizeLabel) }
	}

	fun sendOpenSizeGuideEvent(garment: Garment, location: AnalyticLabelSource) {
		tracker.sendSafeSingleEvent { SizeSelectorAnalyticEventFactory.createSizeGuideEvent(location) }
	}

	fun sendOpenSizeSelector(lastUnits: Boolean) {
		tracker.sendSafeEventSequence { SizeSelectorAnalyticEventFactory.createOpenSizeSelectionEvent(CATEGORY_SOURCE, lastUnits) }
	}

	fun sendDismissSizeSelector() {
		tracker.sendSafeSingleEvent { BagAnalyticEventFactory.createSizeSelectorDismissEvent(CATEGORY_SOURCE) }
	}

	/**
	 * Reference, colour and size ids are taken from the given ref as they stand; sizeId is
	 * whatever the ref holds at call time.
	 */
	fun sendOpenNotifyMe(clothingRef: ClothingRef) {
		tracker.sendSafeEventSequence {
			NotifyMeEventFactory.createOpenNotifyMeEvent(
				category = CATEGORY_SOURCE,
				productId = clothingRef.reference,
				colorId = clothingRef.colorId,
				sizeId = clothingRef.sizeId
			)
		}
	}


	fun sendSheetStateMode(mode: SheetMode) {
		tracker.sendSafeSingleEvent {
			// The when is used as a value, so it must cover every SheetMode; a new mode needs its
			// own branch here, for example SheetMode.Open maps to "open".
			val modeString = when (mode) {
				SheetMode.FullOpen -> "fullopen"
				SheetMode.Open -> "open"
				SheetMode.Closed -> "closed"
				SheetMode.Hidden -> "hidden"
			}

			BottomSheetEventFactory.createStateSheetEvent(
				CATEGORY_SOURCE,
				action = CATEGORY_ACTION,
				state = modeString
			)
		}
	}

	// endregion ANALYTICS

	// region ANALYTICS
	fun sendOnClickShare(garment: ExtendedGarment, imagesSeen: Int) {
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createOnClickShareItem(tracker.analyticEnvironment, garment, imagesSeen)
		}
	}

	fun sendClickOpenZoomMode(imagesSeen: Int) {
		tracker.sendSafeEventSequence { ProductAnalyticEventFactory.createClickOpenZoomModeEvent(imagesSeen) }
	}

	fun sendClickCloseZoomMode(imagesSeen: Int) {
		tracker.sendSafeEventSequence { ProductAnalyticEventFactory.createClickCloseZoomModeEvent(imagesSeen) }
	}

	fun sendScreenshotDetectionEvent(garment: ExtendedGarment) {
		tracker.sendSafeSingleEvent {
			ProductAnalyticEventFactory.createOnScreenshotDetectedEvent(tracker.analyticEnvironment, garment)
		}
	}

	fun sendShowShareDialogEvent() {
		tracker.sendSafeSingleEvent {
			ProductAnalyticEventFactory.createOnShowCustomShareDialogEvent()
		}
	}

	fun sendShareFromScreenshotEvent(garment: ExtendedGarment) {
		tracker.sendSafeSingleEvent {
			ProductAnalyticEventFactory.createOnShareFromScreenshotEvent(tracker.analyticEnvironment, garment)
		}
	}

	fun sendAddToFavFromScreenshotEvent() {
		tracker.sendSafeSingleEvent {
			ProductAnalyticEventFactory.createOnAddToFavFromScreenshotEvent()
		}
	}

	fun sendOpenMoreQualities() {
		tracker.sendSafeSingleEvent {
			ProductAnalyticEventFactory.createShowMoreTechnicalQualitiesEvent()
		}
	}

	fun sendStockNotifyMeEventIfNecessary(sizes: List<GarmentSize>) {
		// Attribution data is read from the tracker's shared container and is cleared below once
		// the event is sent.
		val analyticContainer = tracker.analyticDataContainer.attributionData

		// The as String? casts throw if a stored value is not a String; a missing key yields null.
		@Suppress("UNCHECKED_CAST")
		val source: String? = analyticContainer.data["utm_source"] as String?

		@Suppress("UNCHECKED_CAST")
		val size: String? = analyticContainer.data["size"] as String?
		if (source?.contains("f-journey-back") == true) {
			// A lone size is used whatever its name; otherwise the size whose name equals the
			// attribution "size" value is picked. For sizes [S, M] with size "M" the result is M,
			// and with size null or "L" it is null.
			val garmentSize = when {
				sizes.size == 1 -> sizes[0]
				else -> sizes.firstOrNull { it.name == size }
			}
			tracker.sendSafeSingleEvent {
				// -1 is sent when no size matched.
				ProductAnalyticEventFactory.createStockNotifyMeEvent(garmentSize?.stockCount ?: -1)
			}
			// Emptying the data means later calls find no utm_source, so the event is sent only
			// once per attribution; this happens only inside the f-journey-back branch.
			analyticContainer.updateData(emptyMap())
		}
	}

	fun onExpandCares(imagesSeen: Int) {
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createOnExpandCaresEvent(imagesSeen)
		}
	}

	fun onExpandDescription(imagesSeen: Int) {
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createOnExpandDescriptionEvent(imagesSeen)
		}
	}

	/**
	 * The parent ref ties the clicked look item to the product whose detail is shown.
	 */
	fun onCompleteYourLookItemClick(parentRef: ClothingRef, eventData: GarmentAnalytic) {
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createCompleteLookItemClickImpression(
				parentRef,
				eventData,
				tracker.analyticEnvironment
			)
		}
	}

	/**
	 * Same shape as the look click, but reported through the similar-items factory.
	 */
	fun onSimilarItemClick(parentRef: ClothingRef, eventData: GarmentAnalytic) {
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createSimilarItemClickImpression(
				parentRef,
				eventData,
				tracker.analyticEnvironment
			)
		}
	}

	/**
	 * The whole list of visible similar items goes into one impression sequence.
	 */
	fun onSimilarItemImpression(analyticsProducts: List<GarmentAnalytic>) {
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createSimilarItemsListImpression(analyticsProducts, tracker.analyticEnvironment)
		}
	}

	fun onCompleteYourLookImpression(analyticsProducts: List<GarmentAnalytic>) {
		tracker.sendSafeEventSequence {
			ProductAnalyticEventFactory.createCompleteLookItemsListImpression(analyticsProducts, tracker.analyticEnvironment)
		}
	}

	/**
	 * The module name is LIST_NAME_PDP_RECOMMENDATIONS followed by the first product's list name,
	 * so the list must not be empty or the index access throws inside the lambda.
	 */
	fun onRecommendedProductsImpression(analyticsProducts: List<GarmentAnalytic>) {
		tracker.sendSafeSingleEvent {
			RecommendationsAnalyticEventFactory.createPDPRecommendationsModuleLoaded(
				name = "$LIST_NAME_PDP_RECOMMENDATIONS${analyticsProducts[0].getListName()}",
				products = analyticsProducts,
				environment = tracker.analyticEnvironment
			)
		}
	}

	/**
	 * The name is built the same way as the impression, from the clicked product's own list name,
	 * so a click and an impression match when the products share a list.
	 */
	fun onRecommendedProductsModuleClick(eventData: GarmentAnalytic) {
		tracker.sendSafeEventSequence {
			RecommendationsAnalyticEventFactory.createClickPDPRecommendationsModule(
				name = "$LIST_NAME_PDP_RECOMMENDATIONS${eventData.getListName()}",
				product = eventData,
				environment = tracker.analyticEnvironment
			)
		}
	}

	fun onExpandStores() {
		tracker.sendSafeSingleEvent { ProductAnalyticEventFactory.createOnExpandStoresEvent() }
	}

	/**
	 * The whole clothing ref is handed to the factory unchanged.
	 */
	fun onLookSelectorClicked(clothingRef: ClothingRef) {
		tracker.sendSafeSingleEvent { ProductAnalyticEventFactory.createOnLookSelectorClickedEvent(clothingRef) }
	}

	/**
	 * imagesSeen is the count passed in by the caller and is forwarded unchanged, as in the other
	 * gallery and expand events.
	 */
	fun onColorSelected(imagesSeen: Int) {
		tracker.sendSafeSingleEvent { ProductAnalyticEventFactory.createOnColorSelectedEvent(imagesSeen) }
	}

	fun onNavigateBetweenDetails(navigation: String, imagesSeen: Int) {
		tracker.sendSafeSingleEvent { ProductAnalyticEventFactory.createOnNavigateBetweenDetails(navigation, imagesSeen) }
	}

	fun onReturnBack(imagesSeen: Int) {
		tracker.sendSafeSingleEvent { ProductAnalyticEventFactory.createOnReturnBackEvent(imagesSeen) }
	}

	/**
	 * The error text is forwarded unchanged to the timeout factory.
	 */
	fun onVideoTimeoutError(error: String) {
		tracker.sendSafeSingleEvent { ProductAnalyticEventFactory.createOnvideoTimeoutErrorEvent(error) }
	}

	/**
	 * Playback position in seconds and the error text are both passed to the factory.
	 */
	fun onVideoError(seconds: Long, error: String) {
		tracker.sendSafeSingleEvent { ProductAnalyticEventFactory.createOnVideoError(seconds, error) }
	}

	fun onVideoEnded() {
		tracker.sendSafeEventSequence { ProductAnalyticEventFactory.createVideoEndedEvent() }
	}

	/**
	 * times is forwarded unchanged to the event; this class keeps no count of its own, which holds
	 * for play clicks too.
	 */
	fun onVideoPauseClicked(times: Int) {
		tracker.sendSafeEventSequence { ProductAnalyticEventFactory.createOnVideoPauseClickedEvent(times) }
	}

	fun onVideoPlayClicked(times: Int) {
		tracker.sendSafeEventSequence { ProductAnalyticEventFactory.createOnVideoPlayClickedEvent(times) }
	}

	/**
	 * loadTime is passed through as given; the unit depends on the caller.
	 */
	fun onVideoReady(loadTime: Long) {
		tracker.sendSafeSingleEvent { ProductAnalyticEventFactory.createOnVideoReadyEvent(loadTime) }
	}

	/**
	 * One method covers both cases, with the flag choosing between auto-play and pause in the
	 * factory.
	 */
	fun onVideoAutoPlayedOrPaused(autoPlay: Boolean) {
		tracker.sendSafeEventSequence { ProductAnalyticEventFactory.createOnVideoAutoPlayedOrPaused(autoPlay) }
	}

	// endregion ANALYTICS
}
