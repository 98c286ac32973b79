/*
 * Loads product recommendations derived from the user's purchases and shows them in a horizontal
 * carousel. Tapping an item opens its product detail, and the add-to-bag button on an item starts
 * a suspend flow: fetch the product, pick a size (or route to notify-me or the size guide), add it
 * to the bag, then show a snackbar with the outcome. Product impressions that the adapter reports
 * while the carousel is off screen are buffered. They are sent once
 * `checkRecommendationsVisibility`, which the screen calls with its scroll container, finds the
 * recycler visible.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.activities.R
import com.pelmebex.activities.bag.analytic.BagAnalytics
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElement
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeFeedbackProcessor
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.events.DisposableEventManager
import com.pelmebex.activities.domain.events.disposableEventManager
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.inspiration.product.navigation.garmentSizeToSheetSize
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.activities.recommendations.domain.usecase.GetMyPurchasesRecommendationUseCase
import com.pelmebex.activities.shoppingbag.domain.model.BagLimitsException
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagException
import com.pelmebex.activities.shoppingbag.domain.usecases.AddToBagUseCase
import com.pelmebex.activities.utils.isVisible
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.appendAnalyticFromGarment
import com.pelmebex.core.domain.model.garment.appendAnalyticFromPreview
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.findMatching
import com.pelmebex.core.domain.model.garment.getSingleSizeId
import com.pelmebex.core.domain.model.garment.isSingleSizeGarment
import com.pelmebex.core.domain.model.garment.isSingleSized
import com.pelmebex.core.domain.model.garment.searchSelfSize
import com.pelmebex.core.domain.model.garment.targetReference
import com.pelmebex.core.domain.model.garment.toBasicId
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.garmentDefaultSizeSelectorOptions
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.navigator.processors.DialogResult
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.processors.dialogResponseProcessor
import com.pelmebex.core.navigator.processors.selectSizeProcessor
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.viewmodel.ItemClickedEvent
import com.pelmebex.core.util.ObservableData
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * View model behind the recommendations carousel on the my-purchases screen; its collaborators are
 * injected and it also implements DisposableEventManager by delegation.
 */
class MyPurchasesRecommendationVM @Inject internal constructor(
    private val getMyPurchasesRecommendationUseCase: GetMyPurchasesRecommendationUseCase,
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val targetDestinationHelper: TargetDestinationHelper,
    itemViewModelFactories: ItemViewModelFactories,
    private val tracker: MangoTracker,
    analyticsFactory: AnalyticHelpersFactory,
    private val addToBagUseCase: AddToBagUseCase
) : ViewModel(), DisposableEventManager by disposableEventManager() {

    /**
     * Helper for bag events: size selector shown, notify-me clicked and size guide opened.
     */
    private val bagAnalytics: BagAnalytics = analyticsFactory.obtainAnalyticHelper(BagAnalytics.KEY)
    private val myPurchasesAnalytics: MyPurchasesAnalytics =
        analyticsFactory.obtainAnalyticHelper(MyPurchasesAnalytics.KEY)
    /**
     * Label that size selector and size guide events carry to tag this screen as their source.
     */
    private val myPurchasesLocationConstantLabel = AnalyticSourceFactories.constantLabel("my_purchases:recommended")

    val title = Simple.ResourceString(R.string.tabSearch_crossSelling_personalization_recommended_title)
    lateinit var adapter: CarouselAdapter<GarmentPreview, MyPurchasesRecommendationItemVM>

    /**
     * Current carousel content; it is replaced as a whole on each successful load.
     */
    val items = ObservableData<List<GarmentPreview>>(emptyList())
    /**
     * Reads the current items, giving an empty list when the observable holds null.
     */
    private val recommendedGarmentItems get() = items.get().orEmpty()
    /**
     * The list and the go-to-shop CTA take opposite visibility after each load; before any load
     * the list is hidden and the CTA is shown.
     */
    val itemsVisibility = ObservableInt(View.GONE)
    val showCtaGoToShop = ObservableInt(View.VISIBLE)

    // Items reported while the carousel was not yet on screen; sent once it becomes visible
    private val carouselItemInitialToTrack = mutableSetOf<GarmentPreview>()

    // Guards against starting a second add-to-bag flow while one is in progress
    private val preventAddToBagAction = AtomicBoolean(false)

    /**
     * The item factory is looked up by class in the injected provider map and throws
     * NoSuchElementException when it is not bound. Each item view model it creates has its click
     * routed to the detail screen and its add-to-bag click routed to addProductToCart.
     */
    val itemFactory: MyPurchasesRecommendationsItemVMFactory =
        ((itemViewModelFactories.providers[MyPurchasesRecommendationsItemVMFactory::class.java]
            ?: throw NoSuchElementException(
                "There's no registered item factory for 'MyPurchasesRecommendationsItemVMFactory'. Bind it through the module"
            )).get() as MyPurchasesRecommendationsItemVMFactory).apply {
            setItemCreatedCallback { item ->
                item.onClickedEvent.subscribe { event -> navigateToGarmentDetail(event) }
                item.onClickedAddToBag.subscribe { addProductToCart(it) }
            }
        }

    val carouselItemType = CarouselItemType.GeneralPurposeCarouselItemType.RecommendationsItem

    /**
     * Horizontal, non-reversed linear layout; the id identifies this carousel to the binding
     * layer.
     */
    val layoutManagerProvider: LayoutManagerProvider = object : LayoutManagerProvider {
        override val id: String = RECOMMENDATIONS_CAROUSEL_ID
        override fun create(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
    }

    /**
     * Runs when the binding layer creates the adapter. The adapter starts as not visible, so every
     * report lands in the buffer until checkRecommendationsVisibility marks it visible. The buffer
     * is a set, so an item reported twice while hidden is tracked once.
     */
    val adapterCreateCallback = AdapterCreateCallback<CarouselAdapter<GarmentPreview, MyPurchasesRecommendationItemVM>> { adapter ->
        adapter.carouselListAnalyticsClient.isVisible = false
        this.adapter = adapter
        adapter.reportProvider = { items ->
            if (adapter.carouselListAnalyticsClient.isVisible) {
                sendProductImpressionAnalytics(items)
            } else {
                carouselItemInitialToTrack.addAll(items)
            }
        }
    }

    /**
     * An empty purchase list returns early and leaves items and both visibilities as they were,
     * with no request made.
     */
    fun loadRecommendations(purchases: List<MyPurchasesElement.Purchase>) {
        viewModelScope.launch {
            if (purchases.isEmpty()) {
                return@launch
            }
            getMyPurchasesRecommendationUseCase(purchases).onSuccess {
                // Buffered impressions belong to the previous list, so they are dropped before the
                // new items are published.
                carouselItemInitialToTrack.clear()
                items.set(it.items)
                // A load can finish before the view has created the adapter; reading the lateinit
                // field then would throw, so the reset is skipped.
                if (this@MyPurchasesRecommendationVM::adapter.isInitialized) {
                    adapter.resetListClientAnalytics()
                }
                // For example, a success with zero items hides the list and shows the CTA, the
                // same state a failure sets.
                itemsVisibility.set(VisibilityHelper.toVisibility(it.items.isNotEmpty()))
                showCtaGoToShop.set(
                    VisibilityHelper.toVisibility(it.items.isEmpty())
                )
            }.onFailure {
                itemsVisibility.set(View.GONE)
                showCtaGoToShop.set(View.VISIBLE)
            }
        }
    }

    /**
     * Only one add-to-bag flow runs at a time: compareAndSet moves the flag from false to true for
     * the first tap, and any tap made while the flag is true is dropped without feedback. Every
     * exit path sets the flag back to false, including success with a null view.
     */
    internal fun addProductToCart(event: MyPurchasesRecommendationItemVM.ItemAddToBagEvent) {
        if (preventAddToBagAction.compareAndSet(false, true)) {
            viewModelScope.launch {
                getProductInfoUseCase.invoke(event.item.clothingRef).onSuccess { garment ->
                    event.view?.let { onGetProductInfoSuccess(it, garment.appendAnalyticFromPreview(event.item)) }
                        ?: preventAddToBagAction.set(false)
                }.onFailure {
                    // The failure path passes the possibly null view on; the flag is cleared
                    // there.
                    onGetProductInfoError(event.view)
                }
            }
        }
    }

    /**
     * The flag is cleared only after the whole flow returns, including any dialogs it awaits, so
     * the lock lasts for the user's entire size selection.
     */
    private suspend fun onGetProductInfoSuccess(view: View, extendedGarment: ExtendedGarment) {
        performAddtoBag(view, extendedGarment)
        preventAddToBagAction.set(false)
    }

    /**
     * The error is logged and the flag cleared before navigating, so a missing view or navigator
     * still leaves the flow usable. The long snackbar targets the layout_my_purchases view id.
     */
    private fun onGetProductInfoError(view: View?) {
        Timber.e("Error getting product info")
        preventAddToBagAction.set(false)
        view?.getOldNavigator()?.navigateTo(
            destinationsToDialog {
                createSnackbarDestination(
                    message = R.string.favoritos_favorites_addShoppingBag,
                    viewId = R.id.layout_my_purchases,
                    duration = SnackbarDestination.Duration.LONG
                )
            }
        )
    }

    /**
     * Exceptions from the size flow, such as the requireNotNull checks below, are logged here
     * instead of escaping, so the caller still clears the flag.
     */
    private suspend fun performAddtoBag(view: View, garment: ExtendedGarment) {
        runCatching {
            displaySizeSelector(view, garment)
        }.onFailure { Timber.e(it, "Error happened while adding to bag") }
    }

    /**
     * Multi-size garments open the size selector and wait for the user's choice. Single-size
     * garments skip it: an in-stock size is selected directly, and an out-of-stock one asks a
     * yes/no question. In both branches a missing view or navigator yields Canceled.
     */
    private suspend fun displaySizeSelector(view: View?, garment: ExtendedGarment) {
        val purchasedClothing = garment.selectedColor
        val shoppingSizeSelectedResult: SelectSizeResult =
            if (!purchasedClothing.isSingleSized) {
                val navigatorAction = destinationsToProduct {
                    createOpenSizesSelector {
                        garmentDefaultSizeSelectorOptions(garment, purchasedClothing)
                    }
                }
                // The size selector event reports whether any size of the selected color is
                // flagged as last units.
                val hasLastUnitSizes = garment.selectedColor.sizes.any { it.lastUnits }
                bagAnalytics.displaySizeSelector(
                    hasLastUnitSizes,
                    myPurchasesLocationConstantLabel.eventLabel
                )
                val sizeSelectorDialogResult: SelectSizeResult? =
                    view?.getOldNavigator()?.awaitNavigationResult(navigatorAction, selectSizeProcessor())
                // A null result, when there is no view or navigator, counts as a cancel.
                sizeSelectorDialogResult ?: SelectSizeResult.Canceled
            } else {
                // Throws IllegalArgumentException when the single size id matches no size;
                // performAddtoBag catches it.
                val selectedSize = requireNotNull(purchasedClothing.searchSelfSize(purchasedClothing.getSingleSizeId())) {
                    "We've just checked that it's true, being null is a problem elsewhere"
                }
                if (selectedSize.hasStock) {
                    SelectSizeResult.Selected(garmentSizeToSheetSize(selectedSize, garment.garmentId))
                } else {
                    val noStockOnStockless = destinationsToDialog {
                        createYesNoAlertDestination(
                            R.string.notifyMe_previous_oneSize_modal_bodycopy,
                            R.string.wear_notifyMeButton,
                            R.string.common_cancel
                        )
                    }.let {
                        // Accepting returns Selected for the stockless size, which
                        // processSizeSelectionResult then sends to notify-me because it has no
                        // stock. Declining, dismissing or a null navigation result becomes
                        // Canceled.
                        when (view?.getOldNavigator()?.awaitNavigationResult(it, dialogResponseProcessor())) {
                            DialogResult.Accepted ->
                                SelectSizeResult.Selected(garmentSizeToSheetSize(selectedSize, garment.garmentId))
                            else -> {
                                Timber.i("User declined to open Notify me on the stockless single sized item: ${garment.clothingRef}")
                                SelectSizeResult.Canceled
                            }
                        }
                    }
                    noStockOnStockless
                }
            }

        processSizeSelectionResult(view, garment, shoppingSizeSelectedResult)
    }

    /**
     * Turns the size choice into a garment to add, or ends the flow early. Canceled just returns,
     * SizeGuide opens the guide and returns, and Selected resolves the chosen size against the
     * selected color's sizes.
     */
    private suspend fun processSizeSelectionResult(view: View?, garment: ExtendedGarment, sizeSelectSizeResult: SelectSizeResult) {
        val finalGarmentResult = when (sizeSelectSizeResult) {
            is SelectSizeResult.Selected -> {
                val sizeReference = garment.selectedColor.sizes
                    .findMatching(sizeSelectSizeResult.size) { "This should be impossible by feature design" }
                val analyticClothingRef = sizeReference.targetReference(garment.clothingRef)
                // A chosen size without stock goes to notify-me, not the bag, and nothing is
                // added.
                if (!sizeReference.hasStock) {
                    bagAnalytics.onClickNotifyMeFromFavs(analyticClothingRef)
                    navigateToNotifyMe(view, analyticClothingRef, garment.isSingleSizeGarment(), garment.shortDescription)
                    return
                }
                // A RelatedSize points at another reference, so its product info is fetched again
                // and becomes null on failure. A SelfSize only needs the same garment copied with
                // the new size id.
                when (sizeReference) {
                    is RelatedSize -> getProductInfoUseCase.invoke(analyticClothingRef).getOrNull()
                    is SelfSize -> garment.copyWithColorSize(sizeId = sizeReference.id)
                }
            }

            SelectSizeResult.Canceled -> return
            SelectSizeResult.SizeGuide -> {
                bagAnalytics.openSizeGuide(myPurchasesLocationConstantLabel)
                // The size guide destination is built from the garment's family and genre.
                val sizeGuideDestination = with(ProductDestinationFactory) { targetDestinationHelper.createOpenSizesGuideDestination(
                    garment.familyId,
                    garment.genre
                ) }
                view?.getOldNavigator()?.navigateTo(sizeGuideDestination)
                return
            }
        }

        // Null here only comes from a failed RelatedSize fetch, which shows an info snackbar and
        // adds nothing.
        if (finalGarmentResult != null) {
            // Analytics data from the originally fetched garment is merged into the final garment
            // before the recommended-item event is sent; the event fires before the bag call,
            // whatever its result.
            val extendedGarmentWithAnalytics = finalGarmentResult.appendAnalyticFromGarment(garment)
            myPurchasesAnalytics.onAddRecommendedItemToBagFromMyPurchases(extendedGarmentWithAnalytics)
            addToBag(view, finalGarmentResult)
        } else {
            view?.getOldNavigator()?.navigateTo(
                destinationsToDialog {
                    createSnackbarDestination(
                        message = R.string.favoritos_favorites_addShoppingBag,
                        messageLevel = SnackbarDestination.MessageLevel.INFO,
                        duration = SnackbarDestination.Duration.LONG
                    )
                }
            )
        }
    }

    /**
     * Adds the garment using its id, selected size id as a string, color id and look id. Either
     * outcome maps to one snackbar: a confirmation on success; on failure, a limits warning filled
     * with the maximum amount and item count, a no-stock message, or a generic error.
     */
    private suspend fun addToBag(view: View?, garment: ExtendedGarment) {
        val errorDestination = addToBagUseCase(
            garment.garmentId, garment.selectedSizeId.toString(), garment.selectedColorId,
            garment.selectedColor.selectedLookId
        ).fold(
            onSuccess = {
                DialogDestinationFactory.createSnackbarDestination(message = R.string.shoppingbag_lastadded)
            },
            onFailure = { exception ->
                when (exception) {
                    is BagLimitsException -> DialogDestinationFactory.createSnackbarDestination(
                        message = R.string.shoppingBag_error_warningLimits_title,
                        subTitle = R.string.shoppingBag_error_warningLimits_snackbar_subtitle,
                        paramsToMapSubtitle = listOf(
                            exception.maxAmountWithCurrency,
                            exception.maxItems.toString()
                        ),
                        snackbarIcon = SnackbarIcon.Exclamation
                    )
                    is ShoppingBagException.ItemOutOfStock -> DialogDestinationFactory.createSnackbarDestination(
                        message = R.string.shoppingBag_error_noStock_title,
                        subTitle = R.string.shoppingBag_error_noStock_bodycopy,
                        snackbarIcon = SnackbarIcon.Exclamation
                    )
                    else -> DialogDestinationFactory.createSnackbarDestination(
                        message = R.string.snackbar_addToBag_error_text,
                        snackbarIcon = SnackbarIcon.Exclamation
                    )
                }
            }
        )
        // The snackbar is shown for success and failure alike; a null view or navigator shows
        // nothing.
        view?.getOldNavigator()?.navigateTo(
            destinationsToDialog { errorDestination }
        )
    }

    /**
     * Throws when the reference's size id is null or not numeric. Inside the add-to-bag flow
     * performAddtoBag catches it; a null short description is passed as empty text.
     */
    private suspend fun navigateToNotifyMe(
        view: View?,
        clothingRef: ClothingRef,
        isSingleSize: Boolean,
        shortDescription: String?
    ) {
        val productListFragment = destinationsToProduct {
            createNotifyMeDestination(
                clothingRef.reference,
                shortDescription.orEmpty(),
                clothingRef.colorId,
                requireNotNull(clothingRef.sizeId).toInt(),
                isSingleSize
            )
        }
        // When the destination returns a result, a feedback snackbar appears only for true; false
        // or a null result shows nothing. Otherwise it is a plain navigation with no feedback.
        if (productListFragment.requiresResult()) {
            val notifyMeSuccess = view?.getOldNavigator()?.awaitNavigationResult(
                productListFragment,
                NotifyMeFeedbackProcessor()
            )
            notifyMeSuccess?.let {
                if (it) {
                    view?.getOldNavigator()?.navigateTo(
                        DialogDestinationFactory.createSnackbarDestination(message = R.string.notifyMe_modal_feedback_title)
                    )
                }
            }
        } else {
            view?.getOldNavigator()?.navigateTo(productListFragment)
        }
    }

    /**
     * Opens product detail by the item's basic id, with a list name built from the item's own
     * analytics list name.
     */
    internal fun navigateToGarmentDetail(event: ItemClickedEvent) {
        event.view?.getOldNavigator()?.navigateTo(
            with(ProductDetailActivity) {
                targetDestinationHelper.createProductDetailDestination(
                    event.item.clothingRef.toBasicId(),
                    generateProductListName(defaultAnalyticsForMap(event.item.analytics).getListName())
                )
            }
        )
    }

    /**
     * Sends one impression event per item, each tagged with the my-purchases module category and a
     * prefixed list name.
     */
    private fun sendProductImpressionAnalytics(
        seenItems: List<GarmentPreview>
    ) {
        val analytics = seenItems.map { defaultAnalyticsForMap(it.analytics) }
        analytics.forEach {
            tracker.sendSafeSingleEvent {
                RecommendationsAnalyticEventFactory.createScrollRecommendationsImpression(
                    categorySource = AnalyticSourceFactories.constantCategory(MyPurchasesAnalytics.CATEGORY_MY_PURCHASES_MODULE),
                    listName = generateProductListName(it.getListName()),
                    analyticsProducts = it,
                    analyticEnvironment = tracker.analyticEnvironment
                )
            }
        }
    }

    /**
     * Adds the screen prefix to a list name; for example "x" becomes "mis compras:recomendado-x".
     */
    private fun generateProductListName(
        itemListName: String
    ): String {
        return "mis compras:recomendado-$itemListName"
    }

    /**
     * Call this as the container scrolls. If the recycler is not in the given view, nothing
     * happens.
     */
    fun checkRecommendationsVisibility(scrollView: View) {
        val rv = scrollView.findViewById<RecyclerView>(R.id.last_recommendations_recycler)
        rv?.let {
            // The rect is filled with the recycler's on-screen area, and its isVisible result
            // decides whether impressions may be sent.
            val rect = Rect()
            rv.getGlobalVisibleRect(rect)

            val isVisible = rect.isVisible
            (rv.adapter as? CarouselAdapter<*, *>)?.let {
                it.carouselListAnalyticsClient.isVisible = isVisible
                if (isVisible && carouselItemInitialToTrack.isNotEmpty()) {
                    sendProductImpressionAnalytics(carouselItemInitialToTrack.toList())
                    carouselItemInitialToTrack.clear()
                }
            }
        }
    }

    private companion object {
        /**
         * Id given to the layout manager provider for this carousel.
         */
        const val RECOMMENDATIONS_CAROUSEL_ID = "com.pelmebex.tabsearch.recommendations"
    }
}
