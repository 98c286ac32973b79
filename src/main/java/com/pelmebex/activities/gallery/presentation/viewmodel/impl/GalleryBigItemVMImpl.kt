/*
 * Drives one large product card in a gallery list: an image pager for the selected colour, a
 * colour picker, and an add-to-bag flow that picks a size first. Colour changes go through
 * `updateGarment`, and `onUpdateGarment` then refreshes the add button label and the pager images.
 * Add to bag is one Rx chain: bag limit check, garment refresh, size sheet (skipped for
 * single-size colours), then either a notify-me request for an unavailable size or the actual
 * insert. Image downloads and bag inserts are held in `mDisposables`, which `onStop` clears.
 * Analytics calls are wrapped so that a failure is only logged and never interrupts the user flow.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.PagerAdapter
import com.inqbarna.adapters.BasicPagerAdapter
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.BagAnalyticEventFactory
import com.pelmebex.activities.checkout.bag.domain.entities.BagLimitError
import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.createSnackbar
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeFeedbackProcessor
import com.pelmebex.activities.client.notifyme.presentation.createSnackbarDestination
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.gallery.analytic.GalleryAnalyticScope
import com.pelmebex.activities.gallery.domain.usecase.FetchUpdateGarmentSizesUseCase
import com.pelmebex.activities.gallery.presentation.BagAddListener
import com.pelmebex.activities.gallery.presentation.util.ImagesContainer
import com.pelmebex.activities.gallery.presentation.viewmodel.CarouselGalleryVM
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemParams
import com.pelmebex.activities.inspiration.product.analytic.ColorSelectorAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.analytic.GallerySwiperAnalytics
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.activities.inspiration.product.analytic.SizeSelectorAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.analytic.wrapProcessorWithVioletaAnalytic
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.inspiration.product.navigation.garmentSizeToSheetSize
import com.pelmebex.activities.presentation.getGarmentAddButtonProperResource
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.utils.imageUrlCorrectDensity
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.copyChangingAnalytics
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.findMatching
import com.pelmebex.core.domain.model.garment.flattenImagesUrl
import com.pelmebex.core.domain.model.garment.fullColors
import com.pelmebex.core.domain.model.garment.impl.getSelectedSize
import com.pelmebex.core.domain.model.garment.isSingleSizeGarment
import com.pelmebex.core.domain.model.garment.isSingleSized
import com.pelmebex.core.domain.model.garment.getSingleSize
import com.pelmebex.core.domain.model.garment.targetReference
import com.pelmebex.core.error.MangoErrorException
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.garmentDefaultColorSelectorOptions
import com.pelmebex.core.navigator.garmentDefaultSizeSelectorOptions
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.rxAwaitNavigationResult
import com.pelmebex.core.navigator.processors.SelectColorResult
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.processors.selectColorProcessor
import com.pelmebex.core.navigator.processors.selectSizeProcessor
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

/**
 * Base behaviour (garment state, favourites, size refresh, click handling) comes from
 * `GalleryBaseItemVM`. `CarouselGalleryVM` exposes the pager state that the layout binds to.
 */
class GalleryBigItemVMImpl(
    context: Context,
    tracker: MangoTracker,
    internal val addItemToBagUseCase: AddItemToBagUseCase,
    private val checkBagLimitsUseCase: CheckBagLimitsUseCase,
    favouritesManager: FavouritesManager,
    targetDestinationHelper: TargetDestinationHelper,
    private val swiperAnalytics: GallerySwiperAnalytics,
    garment: ExtendedGarment,
    private val productInfoUseCase: GetProductInfoUseCase,
    fetchUpdateGarmentSizesUseCase: FetchUpdateGarmentSizesUseCase,
    settingsRepository: SettingsRepository,
    private val featureSwitch: FeatureSwitch,
    internal val shoppingBagRepository: ShoppingBagRepository,
    private val analyticsHelper: AnalyticsHelper
) : GalleryBaseItemVM(
    context,
    tracker,
    garment,
    favouritesManager,
    fetchUpdateGarmentSizesUseCase,
    settingsRepository,
    targetDestinationHelper,
    analyticsHelper
), CarouselGalleryVM {
    /**
     * Receives bag-add callbacks. It can be set by `setBagAddListener` or by
     * `setGalleryItemParams`, and whichever runs last wins. When it is null, a successful add
     * simply notifies no one.
     */
    private var mGalleryAddListener: BagAddListener? = null
    /**
     * Holds the images currently shown. `onStart` reads it to decide whether a fresh product
     * download is needed.
     */
    private var imagesContainer: ImagesContainer? = null
    /**
     * Collects the image-download and add-to-bag subscriptions so `onStop` can cancel them.
     * `clear()` rather than `dispose()` keeps the container usable for the next start.
     */
    private val mDisposables = CompositeDisposable()
    override val currentPagePosition: ObservableInt = ObservableInt(0)
    /**
     * Starts with an empty adapter. `populateAdapter` replaces it with a new adapter each time the
     * images change.
     */
    override val pagerAdapter: ObservableData<PagerAdapter> = ObservableData(UrlImagePageAdapter())
    override val numPages: ObservableInt = ObservableInt(0)
    /**
     * True only while `downloadProductImages` has a request in flight.
     */
    override val loadingPages: ObservableBoolean = ObservableBoolean(false)
    /**
     * No initializer here, because it is assigned in the `init` block once `selectedShopId`
     * exists.
     */
    override val addButtonText: ObservableData<TextDefinition>
    /**
     * Computed once at construction. For example, 4 colours give a plural string for 4, while 1
     * colour gives null, so the counter then shows only the sizes text.
     */
    private val numberOfColorsText =
        if (garment().numberOfColors > 1) Simple.QuantityString(R.plurals.plp_colors, garment().numberOfColors) else null

    override val colourButtonText: TextDefinition
        get() = Simple.ResourceString(R.string.productlist_listadoProductoColor)

    fun setBagAddListener(listener: BagAddListener) {
        mGalleryAddListener = listener
    }

    /**
     * The params listener replaces any listener set earlier through `setBagAddListener`.
     */
    override fun setGalleryItemParams(params: GalleryItemParams) {
        super.setGalleryItemParams(params)
        mGalleryAddListener = params.bagAddListener
    }

    override fun getItemType(): Int = R.layout.item_gallery_clothing_big

    /**
     * True when the garment has several colours but the list reports at most one. For example, 3
     * full colours with `numberOfColors` of 1 returns true.
     */
    override fun hasColorSelection(): Boolean =
        garment().fullColors.size > 1 && garment().numberOfColors <= 1

    /**
     * Shows the counter row if either the sizes text or the colour count (more than one colour)
     * has something to display.
     */
    override fun extraCounterVisibility(): Int =
        VisibilityHelper.toVisibility(sizeTextVisibility || garment().numberOfColors > 1)

    /**
     * Runs after the garment changes, for example after a colour switch or a product download. It
     * rebuilds the add button label for the new single-size state and swaps the pager to the new
     * colour's image set.
     */
    override fun onUpdateGarment() {
        val garment = garment()
        val selectedColor = garment.selectedColor
        addButtonText.set(
            Simple.ResourceString(
                garment.getGarmentAddButtonProperResource(
                    featureSwitch,
                    selectedShopId,
                    garment.getSingleSize()
                )
            )
        )
        updateImages(ImagesContainer(selectedColor.id, selectedColor.getImagesSetSelected().flattenImagesUrl()))
    }


    /**
     * Opens the colour sheet and waits for its result. A cancel only sends a dismiss event, a
     * selection is routed to `onSelectColor`, and any other result is ignored.
     */
    override fun onClickColor(view: View) {
        val destination = destinationsToProduct {
            createOpenColorsSelector {
                garmentDefaultColorSelectorOptions(garment())
            }
        }

        // Analytics is isolated in try/catch so that an event-building failure cannot stop the
        // selector from opening.
        try {
            tracker.sendEvent(ColorSelectorAnalyticEventFactory.createSelectorOpenEvent(GalleryAnalyticScope.listCategory()))
        } catch (e: Throwable) {
            Timber.e(e, "Failed to generate analytic event: '${e.message}'")
        }
        rxAwaitNavigationResult(view.navigator, destination, selectColorProcessor()).subscribe({ result: SelectColorResult ->
            when (result) {
                SelectColorResult.Canceled -> {
                    try {
                        tracker.sendEvent(ColorSelectorAnalyticEventFactory.createSelectorDismissEvent(GalleryAnalyticScope.listCategory()))
                    } catch (e: Throwable) {
                        Timber.e(e, "Failed to generate analytic event: '${e.message}'")
                    }
                }
                is SelectColorResult.Selected -> onSelectColor(result.color.itemId)
                else -> Unit
            }
        }, { e: Throwable -> Timber.e(e, "Error selecting color") })
    }

    /**
     * Re-selecting the current colour returns early, so there is no redundant garment update and
     * no duplicate colour-updated event.
     */
    override fun onSelectColor(colorId: String) {
        if (garment().selectedColorId == colorId) {
            return
        }
        // The garment is updated before the event is built, so the event label and the look id
        // describe the new colour.
        updateGarment(garment().copyWithColorSize(colorId))
        try {
            with(GalleryAnalyticScope) {
                tracker.sendEvent(
                    ColorSelectorAnalyticEventFactory.createColorUpdatedEvent(
                        listCategory(),
                        clothingRefLabelFromGarment(garment())
                    ) {
                        it.withLooksHitScope {
                            setLookId(garment().clothingRef.lookId)
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to generate analytic event: '${e.message}'")
        }
    }

    /**
     * Add-to-bag pipeline. A bag limit error becomes a `BagLimitException` so that it skips the
     * later steps and reaches the error callback, which shows the limit snackbar. Otherwise the
     * garment is refreshed and a size is obtained, either automatically for single-size colours or
     * from the size sheet. The resulting selection is then dispatched.
     */
    override fun onClickAddToBag(view: View) {
        val navigator = view.navigator
        checkBagLimitsUseCase.execute(
            CheckBagLimitsUseCase.Params.PreInsertCheck(garment())
        ).flatMap { results: CheckBagLimitsUseCase.Results ->
            val bagLimitError = results.bagLimitError
            // `refreshGetGarment` supplies up-to-date garment data, so the size sheet and the
            // availability checks use the latest stock.
            if (bagLimitError == null) refreshGetGarment() else Single.error(BagLimitException(bagLimitError))
        }.flatMap { garment ->
            val selectedColor = garment.selectedColor
            val selectedSize = garment.getSelectedSize()
            var selectionStream: Single<SelectionWithGarment>
            // A single-size colour skips the sheet: its only size is wrapped as if the user had
            // picked it, so the code path stays the same.
            if (selectedColor.isSingleSized) {
                // An exception thrown here errors the Single, and the error callback then only
                // logs it.
                val singleSize = garment.getSingleSize() ?: throw IllegalArgumentException("Must be non null in this point")
                val sheetSize = garmentSizeToSheetSize(singleSize, garment.garmentId)
                selectionStream = Single.just(SelectionWithGarment(garment, SelectSizeResult.Selected(sheetSize)))
            } else {
                // The "home" shop always uses the legacy sheet title and sends no A/B experiment
                // event. Both CTA flags currently lead to the same title.
                val isHome = tracker.analyticEnvironment.selectedShopId == "home"
                val displayTitle = when {
                    (featureSwitch.isSelectorCTA1Enabled && !isHome) -> R.string.pdp_sizeSelector_title
                    (featureSwitch.isSelectorCTA2Enabled && !isHome) -> R.string.pdp_sizeSelector_title
                    else -> R.string.productlist_listadoProductoSelecTalla
                }

                val destination = destinationsToProduct {
                    createOpenSizesSelector(displayTitle) {
                        garmentDefaultSizeSelectorOptions(garment, selectedColor, selectedSize)
                    }
                }
                // Tells the show-sizes event whether any size of the colour is flagged as last
                // units.
                val hasLastUnits = garment.selectedColor.sizes.any { size -> size.lastUnits }
                try {
                    tracker.sendEvent(SizeSelectorAnalyticEventFactory.createShowSizeSelectorEvent(hasLastUnits, galleryConstantLabel))
                } catch (e: Throwable) {
                    Timber.e(e, "Failed to generate analytic event: '${e.message}'")
                }
                if (!isHome) {
                    tracker.sendSafeSingleEvent {
                        MangoEvent.ABAnalyticEvent(Experiment.SizeSelectorCTAExperiment)
                    }
                }

                // The size processor is wrapped so that sheet interactions are also reported under
                // the constant "listado de prendas" category, together with the garment's
                // analytics data.
                selectionStream = rxAwaitNavigationResult(
                    navigator,
                    destination,
                    tracker.wrapProcessorWithVioletaAnalytic(AnalyticSourceFactories.constantCategory("listado de prendas"), garment.analytics, selectSizeProcessor())
                ).map { SelectionWithGarment(garment, it) }
            }
            selectionStream
        }.subscribe({ (selectedGarment, result) ->
            when (result) {
                is SelectSizeResult.Selected -> onSizeSelected(view, result)
                // Opens the size guide instead of adding to bag. The user has to start add-to-bag
                // again afterwards.
                SelectSizeResult.SizeGuide -> openGuideSize(selectedGarment, navigator)
                SelectSizeResult.Canceled -> {
                    try {
                        tracker.sendEvent(BagAnalyticEventFactory.createSizeSelectorDismissEvent(GalleryAnalyticScope.listCategory()))
                    } catch (e: Throwable) {
                        Timber.e(e, "Failed to generate analytic event: '${e.message}'")
                    }
                }
                else -> Unit
            }
        }, {
            Timber.e(it, "Error checking bag limits")
            // Other errors, such as a failed refresh or sheet, are only logged, with no
            // user-facing message.
            if (it is BagLimitException) {
                showBagLimitError(view, it.error)
            }
        })
    }

    /**
     * Carries the limit error through the Rx chain to the error callback.
     */
    class BagLimitException(val error: BagLimitError) : RuntimeException()

    /**
     * Downloads product images when the cached container belongs to a different colour or holds at
     * most one image. For example, a container for the selected colour with 1 image still triggers
     * a download. A null container makes `hasLoad` yield null, which is not true, so the left side
     * succeeds and the `!!` on the right is never reached.
     */
    override fun onStart() {
        super.onStart()
        if (imagesContainer?.hasLoad(selectedColorId) != true || imagesContainer?.countImages()!! <= 1) {
            downloadProductImages()
        }
    }

    /**
     * Cancels pending image downloads and bag inserts, so their callbacks do not run after the
     * card stops.
     */
    override fun onStop() {
        super.onStop()
        mDisposables.clear()
    }

    override fun setCurrentPagePosition(current: Int) {
        currentPagePosition.set(current)
    }

    /**
     * Stores the container first, so `onStart` checks against the set now shown, and then rebuilds
     * the pager.
     */
    private fun updateImages(container: ImagesContainer) {
        this.imagesContainer = container
        populateAdapter(container)
    }

    private fun tryGenerateInitialContainerForNewDataModel(garment: ExtendedGarment): ImagesContainer {
        val selectedColor = garment.selectedColor
        return ImagesContainer(selectedColor.id, selectedColor.getImagesSetSelected().flattenImagesUrl())
    }

    /**
     * Fetches full product info on the IO scheduler and applies it on the main thread, with
     * `loadingPages` covering the request. The result keeps the current garment's list name under
     * the "list" key, so later analytics still credit this list.
     */
    private fun downloadProductImages() {
        val garment = garment()
        mDisposables.add(
            getRxSingleProductInfo(garment.clothingRef)
                .doOnSubscribe { loadingPages.set(true) }
                .doAfterTerminate { loadingPages.set(false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateGarment(it.copyChangingAnalytics { map -> map["list"] = garment.analytics.getListName() })
                }) { e: Throwable ->
                    Timber.e(e, "Impossible load image for new selected color")
                }
        )
    }

    /**
     * Bridges the suspending product-info use case to a Single. A failed result is rethrown as
     * `MangoErrorException`, so subscribers receive it as an Rx error rather than a value.
     */
    internal fun getRxSingleProductInfo(clothingRef: ClothingRef): Single<ExtendedGarment> =
        rxSingle {
            productInfoUseCase(clothingRef).getOrElse { e ->
                RxJavaPlugins.setErrorHandler { Timber.e("Something wrong has happened with rxSingle: %s", it.message) }
                throw MangoErrorException(e.asFeatureError())
            }
        }


    /**
     * With a null container, the pager falls back to a single main image sized for the screen
     * density. Each rebuild sets the page count, resets the current page to 0 and re-registers
     * swipe analytics with the new image count.
     */
    private fun populateAdapter(container: ImagesContainer?) {
        val defaultImage = imageUrlCorrectDensity(garment().mainImage.url, context)
        val urls = container?.images ?: listOf(defaultImage)
        pagerAdapter.set(
            UrlImagePageAdapter().apply {
                // Each page view model forwards its click to `performClick`, so tapping an image
                // behaves like tapping the card.
                setData(urls) { GalleryImageVM(it) { performClick() } }
                numPages.set(count)
                setCurrentPagePosition(0)
            }
        )
        swiperAnalytics.registerSwiperAnalytic(garment(), currentPagePosition, urls.size)
    }

    /**
     * Builds a new observable on every read, joining the colour-count and sizes texts with " - ".
     * When only one text exists, only that one is joined, and the result is an empty join when
     * neither exists.
     */
    override val extraCountersText: ObservableData<TextDefinition?>
        get() {
            val counterTexts: MutableList<TextDefinition> = ArrayList()
            numberOfColorsText?.let { counterTexts.add(it) }
            numberOfSizesText?.let { counterTexts.add(it) }
            return ObservableData(
                Compound.JoinerDefinition(
                    Simple.ConstantText(" - "),
                    counterTexts
                )
            )
        }

    /**
     * A pager adapter that keeps a page's position when its image URL changes but its file name
     * does not.
     */
    private class UrlImagePageAdapter : BasicPagerAdapter<GalleryImageVM>(13) {
        /**
         * Matches pages by the last URL path segment. For example, ".../a/photo.jpg?w=300" and
         * ".../b/photo.jpg" are both "photo.jpg". If the URL can't be parsed, or no page matches
         * (index -1), the base adapter's lookup is used.
         */
        override fun getPositionOf(data: GalleryImageVM?): Int =
            data?.let { cleanupImageName(it.image.get()) }?.let { imageName ->
                this.itemIndex { imageName == cleanupImageName(it.image.get()) }
            }?.takeIf { it != -1 } ?: super.getPositionOf(data)

        companion object {
            // Last path segment of the image URL, or null if it can't be parsed
            private fun cleanupImageName(imageUrl: String?): String? {
                val urlListSegments: List<String>? = imageUrl?.toHttpUrlOrNull()?.pathSegments
                return urlListSegments?.lastOrNull()
            }
        }
    }

    /**
     * Resolves the real product for the chosen size, then inserts it. A `RelatedSize` refers to
     * another product reference that must be fetched, while a `SelfSize` only needs the size set
     * on the current garment. The feature switch picks either the legacy use case or the
     * shopping-bag repository. Any failure shows a snackbar, whose text and icon also depend on
     * the switch.
     */
    private fun addProductToBag(view: View, sourceGarment: ExtendedGarment, selectedSize: GarmentSize) {
        val newShoppingBagEnabled = featureSwitch.isNewShoppingBagEnabled()
        val disposable = Single.just(selectedSize).flatMap { size ->
            when (size) {
                is RelatedSize -> {
                    val ref = selectedSize.targetReference(sourceGarment.clothingRef)
                    getRxSingleProductInfo(ref).map { it }
                }
                is SelfSize -> Single.just(
                    sourceGarment.copyWithColorSize(sizeId = selectedSize.id)
                )
            }
        }.flatMap { clothing ->
            rxSingle {
                if (!newShoppingBagEnabled) {
                    addItemToBagUseCase(clothing)
                } else {
                    val success = shoppingBagRepository.addItem(
                        productId = clothing.clothingRef.reference,
                        sizeId = clothing.selectedSizeId.toString(),
                        colorId = clothing.selectedColorId,
                        lookId = clothing.selectedColor.selectedLookId
                    )
                    // Turns an unsuccessful repository result into an exception, so it reaches the
                    // error snackbar instead of the success callback.
                    check(success.isSuccess) { "Failed to add item to Shopping Bag from 1 column PLP" }
                }
                // The resolved garment, not the source one, flows on, so analytics and the
                // listener see the exact colour, size and reference that were added.
                clothing
            }
        }.subscribe(
            { clothing: ExtendedGarment ->
                try {
                    BagAnalyticEventFactory.createAddItemEvent(
                        GalleryAnalyticScope.listCategory(),
                        tracker.analyticEnvironment,
                        clothing,
                        "listado",
                        listName = clothing.analytics.getListName()
                    )
                        .forEach(tracker::sendEvent)
                } catch (e: Throwable) {
                    Timber.e(e, "Failed to generate analytic event: '${e.message}'")
                }

                // Runs even if the analytics block above failed.
                mGalleryAddListener?.onClothingAddedToBag(view, clothing)
            }) { e: Throwable? ->
            view.navigator.navigateTo(
                DialogDestinationFactory.createSnackbarDestination(
                    if (newShoppingBagEnabled) R.string.snackbar_addToBag_error_text_9 else R.string.favoritos_favorites_addShoppingBag,
                    messageLevel = SnackbarDestination.MessageLevel.INFO,
                    snackbarIcon = if (newShoppingBagEnabled) SnackbarIcon.Exclamation else SnackbarIcon.None,
                    duration = SnackbarDestination.Duration.LONG,
                    viewId = R.id.frame_layout
                )
            )
            Timber.e(e, "Error adding item to bag")
        }
        // Added so that `onStop` cancels an insert still in flight, in which case neither the
        // listener nor the snackbar runs.
        mDisposables.add(disposable)
    }

    private fun showBagLimitError(view: View, limitExceededError: BagLimitError) {
        view.navigator.navigateTo(
            limitExceededError.createSnackbar()
        )
    }


    /**
     * Maps the sheet's size back to the garment's own size so its target reference can be used. An
     * unavailable size opens notify-me and sends its analytics; an available size is added to the
     * bag.
     */
    private fun onSizeSelected(view: View, result: SelectSizeResult.Selected) {
        val size = result.size
        val actualSize = garment().selectedColor.sizes.findMatching(size)
        val ref = actualSize.targetReference(garment().clothingRef)
        if (!size.available) {
            val destination = ProductDestinationFactory.createNotifyMeDestination(
                ref.reference,
                garment().name,
                ref.colorId,
                ref.sizeId ?: throw IllegalArgumentException("We've just updated this target ref for selected color"),
                garment().isSingleSizeGarment()
            )
            // Only destinations that return a result get a confirmation snackbar, and only when
            // the request succeeded. Errors from that flow are silently ignored.
            if (destination.requiresResult()) {
                rxAwaitNavigationResult(view.navigator, destination, NotifyMeFeedbackProcessor()).subscribe(
                    { notifyMeSuccess ->
                        if (notifyMeSuccess) {
                            view.navigator.navigateTo(DialogDestinationFactory.createSnackbarDestination(message = R.string.notifyMe_modal_feedback_title))
                        }
                    }, { }
                )
            } else {
                view.navigator.navigateTo(destination)
            }
            try {
                NotifyMeEventFactory.createOpenNotifyMeEvent(GalleryAnalyticScope.listCategory(), ref.reference, ref.colorId, ref.sizeId).forEach(tracker::sendEvent)
            } catch (e: Throwable) {
                Timber.e(e, "Failed to generate analytic event: '${e.message}'")
            }
        } else {
            addProductToBag(view, garment(), actualSize)
        }
    }

    /**
     * Reports the size-guide event safely, then navigates using the garment's family and genre.
     */
    private fun openGuideSize(garment: ExtendedGarment, navigator: MangoNavigator) {
        val productId = "${clothingId}-$selectedColorId"

        tracker.sendSafeSingleEvent {
            SizeSelectorAnalyticEventFactory.createSizeGuideEvent(galleryConstantLabel)
        }
        navigator.navigateTo(
            ProductDestinationFactory.createOpenSizeGuideDestination(
                targetDestinationHelper,
                garment.familyId,
                garment.genre
            )
        )
    }

    internal val galleryConstantLabel = AnalyticSourceFactories.constantLabel("plp")
    /**
     * Declared before the `init` block because property initializers and `init` run in source
     * order, and `init` reads this value.
     */
    private val selectedShopId: String = tracker.analyticEnvironment.selectedShopId

    /**
     * Shows the selected colour's images immediately, before any download, and sets the initial
     * add button label that `onUpdateGarment` later refreshes.
     */
    init {
        updateImages(tryGenerateInitialContainerForNewDataModel(garment))
        addButtonText = ObservableData(
            Simple.ResourceString(
                garment.getGarmentAddButtonProperResource(
                    featureSwitch,
                    selectedShopId,
                    garment.getSingleSize()
                )
            )
        )
    }
}
