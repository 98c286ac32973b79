/*
 * Drives a horizontal carousel in the bag screen, where subclasses supply the title and the item
 * list. Reading itemFactory wires each created item view model's add-to-bag and click events back
 * into this class. An add-to-bag tap looks up full product info on a background coroutine, and an
 * atomic flag lets only one lookup run at a time. Success emits AddCarouselItemToBagClickedEvent
 * on addItemToBagClickedEvent and failure shows a snackbar; both paths clear the flag. An item tap
 * opens product detail over the whole carousel list, with an analytics list name chosen by item
 * type.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElementVM
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.appendAnalyticFromPreview
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.ObservableData
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BagCarouselListVM(private val itemViewModelFactories: ItemViewModelFactories,
                                 private val getProductInfoUseCase: GetProductInfoUseCase,
                                 private val targetDestinationHelper: TargetDestinationHelper,
                                 key: String) : BagElementVM(key), ResultsHandler by standardResultHandler() {

    abstract val title: ObservableData<TextDefinition>

    val factoryKey = "com.pelmebex.adapter-key.bag-carousel-adapter"
    /**
     * One shared object, so every carousel gets the same horizontal provider.
     */
    val layoutManagerProvider: LayoutManagerProvider = LinearLayoutManagerProvider

    abstract val items: LiveData<List<BagCarouselItem>>

    override fun getItemType(): Int =
        R.layout.item_bag_carousel_list

    // Blocks further add-to-bag requests while a product info lookup is running
    private val preventAddToBagAction = AtomicBoolean(false)

    /**
     * Emits whatever pushEvent sends, which here is only the success path of the product lookup.
     */
    val addItemToBagClickedEvent: Observable<out AddCarouselItemToBagClickedEvent> by event()

    /**
     * The getter runs on every read, so each access takes a fresh factory from the provider and
     * registers the callback again; it throws if no CarouselItemVMFactory provider is bound.
     */
    val itemFactory: CarouselItemVMFactory
        get() {
            val provider = itemViewModelFactories.providers[CarouselItemVMFactory::class.java]
                ?: throw NoSuchElementException("There's no registered item factory for 'CarouselItemVMFactory'. Bind it through the module")
            val factory = provider.get() as CarouselItemVMFactory
            // Runs for each item view model the factory creates, routing its two event streams to
            // the handlers below.
            factory.setItemCreatedCallback {
                it.onAddToBagClickedEvent.subscribe(::processAddToBagClickedEvent)
                it.onItemClickEvent.subscribe(::processItemClickEvent)
            }
            return factory
        }

    internal fun processAddToBagClickedEvent(event: BagCarouselItemVM.AddToBagClickedEvent) {
        // Only the caller that flips false to true proceeds; taps made while a lookup is pending
        // are dropped, not queued.
        if (preventAddToBagAction.compareAndSet(false, true)) {
            // GlobalScope is not tied to this view model, so clearing it does not cancel a running
            // lookup.
            GlobalScope.launch {
                val result = getProductInfoUseCase(event.garment.clothingRef)
                    .map { it.appendAnalyticFromPreview(event.garment) }
                if (result.isSuccess) {
                    onGetProductInfoSuccess(event.view, result.getOrThrow(), event.garment.itemType)
                }
                if (result.exceptionOrNull() != null) {
                    result.exceptionOrNull().also {
                        onGetProductInfoError(event.view.navigator)
                    }
                }
            }
        }
    }

    private fun onGetProductInfoSuccess(view: View,
                                        detailGarment: ExtendedGarment,
                                        bagCarouselItemType: BagCarouselItemType) {
        pushEvent(AddCarouselItemToBagClickedEvent(view, detailGarment, bagCarouselItemType))
        // Cleared only after the event is pushed, so a new tap is accepted once this one has been
        // handed on.
        preventAddToBagAction.set(false)
    }

    private fun onGetProductInfoError(mangoNavigator: MangoNavigator) {
        Timber.e("Error getting product info")
        // Cleared on failure too, otherwise further add-to-bag taps would be ignored for good.
        preventAddToBagAction.set(false)
        mangoNavigator.navigateTo(destinationsToDialog {
            createSnackbarDestination(
                message = R.string.favoritos_favorites_addShoppingBag,
                viewId = R.id.frame_layout,
                duration = SnackbarDestination.Duration.LONG
            )
        })
    }

    internal fun processItemClickEvent(event: BagCarouselItemVM.ItemClickedEvent) {
        val productListName = getProductListName(event.garment)
        // If the item list has no value yet, the tap does nothing.
        items.value?.let {items ->
            event.view.navigator.navigateTo(destinationsToProduct {
                createOpenGarmentDetailDestination(
                    stringCode = productListName,
                    clothingReferences = ClothingReferences.fromPreviews(items),
                    position = items.indexOf(event.garment),
                    targetDestinationHelper = targetDestinationHelper
                )
            })
        }
    }

    /**
     * Builds the analytics list name from the item type, e.g. a RecommendedItem whose analytics
     * list name is "x" gives "bag:cross-selling:recommended-x", while favourites ignore the list
     * name.
     */
    private fun getProductListName(garment: BagCarouselItem): String {
        val listName = defaultAnalyticsForMap(garment.analytics).getListName()
        return when (garment.itemType) {
            BagCarouselItemType.RecommendedItem -> "bag:cross-selling:recommended-$listName"
            BagCarouselItemType.FavouritesItem -> "bag:cross-selling:favorites"
            BagCarouselItemType.EmptyBagRecommendedItem -> "empty-bag:cross-selling:recommended-$listName"
            BagCarouselItemType.AvailableLikesItem -> ""
        }
    }
    /**
     * Carries the tapping view for navigation, the fetched garment with merged analytics, and the
     * carousel type.
     */
    class AddCarouselItemToBagClickedEvent(val view: View, val detailGarment: ExtendedGarment, val bagCarouselItemType: BagCarouselItemType)
}
