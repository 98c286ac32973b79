/*
 * Backs a horizontal carousel of recently viewed garments. The domain service's last-seen stream
 * becomes LiveData, which also drives the carousel's visibility. Item view models come from a
 * factory looked up in the injected factory map, and each created item gets a click subscription
 * that navigates to garment detail through the parent's effect dispatcher. An adapter callback
 * installs a reporter that sends a last-seen impression event for the garments the adapter reports
 * as seen. Construction fails with NoSuchElementException if no DiscoverLastSeenItemVMFactory is
 * registered.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.analytic.ProductAnalyticEventFactory
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverLastSeenItemVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverLastSeenItemVMFactory
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.LastSeenType
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverDomainService
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.SimpleGarment
import com.pelmebex.core.navigator.SideEffects
import com.pelmebex.core.navigator.SimpleEffectDispatcher
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.VisibilityHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class LastSeenViewModel @AssistedInject constructor(
    @Assisted private val parentCallbacks: SimpleEffectDispatcher,
    internal val targetDestinationHelper: TargetDestinationHelper,
    internal val tracker: MangoTracker,
    discoverDomainService: DiscoverDomainService,
    itemViewModelFactories: ItemViewModelFactories
) {

    val title = Simple.ResourceString(R.string.home_lastViewed)

    /**
     * toLiveData subscribes to the stream only while the LiveData has active observers.
     */
    val items: LiveData<List<SimpleGarment>> =
        discoverDomainService.lastSeenItems.toLiveData()

    /**
     * Visible only with three or more garments: a list of two passes false to toVisibility, a list
     * of three passes true.
     */
    val itemsVisibility: LiveData<Int> =
        items.map { VisibilityHelper.toVisibility(it.size >= 3) }

    /**
     * Falls back to an empty list before the stream has emitted.
     */
    private val simpleGarmentItems get() = items.value ?: emptyList()

    // Resolves the registered factory for the last seen carousel items
    val itemFactory: DiscoverLastSeenItemVMFactory = (
        (itemViewModelFactories.providers[DiscoverLastSeenItemVMFactory::class.java]
            ?: throw NoSuchElementException(
                "There's no registered item factory for 'DiscoverLastSeenItemVMFactory'. Bind it through the module"
            ))
            .get() as DiscoverLastSeenItemVMFactory
        )
        .also {
            // Each item view model the factory creates gets its own click subscription, and the
            // garment list is read when the click happens, not when the item is created.
            it.setItemCreatedCallback { viewModel ->
                viewModel.onClickedEvent.subscribe {
                    // Rebuilds previews from the latest list at click time, so the detail
                    // destination gets every garment plus the clicked one's position; indexOf
                    // gives -1 if that preview is absent from the list.
                    val itemPreviews = simpleGarmentItems.map { simpleGarment ->
                        simpleGarment.toGarmentPreview()
                    }
                    SideEffects.sendNavigationSideEffect(
                        parentCallbacks,
                        destinationsToProduct {
                            createOpenGarmentDetailDestination(
                                targetDestinationHelper,
                                ClothingReferences.fromPreviews(itemPreviews),
                                itemPreviews.indexOf(it.item)
                            )
                        }
                    )
                }
            }
        }

    val adapterCreateCallback =
        object : AdapterCreateCallback<CarouselAdapter<SimpleGarment, DiscoverLastSeenItemVM>> {
            override fun onAdapterCreated(adapter: CarouselAdapter<SimpleGarment, DiscoverLastSeenItemVM>) {
                // Receives the seen garments from the adapter, converts each to an analytics map
                // and sends them as one impression event tagged LastSeenType.SEARCH.
                adapter.reportProvider = { seen ->
                    val items = seen.map { defaultAnalyticsForMap(it.toGarmentPreview().analytics) }
                    tracker.sendSafeEventSequence {
                        ProductAnalyticEventFactory.createLastSeenItemsListImpression(
                            LastSeenType.SEARCH,
                            items,
                            tracker.analyticEnvironment
                        )
                    }
                }
            }
        }

    val carouselItemType = CarouselItemType.GeneralPurposeCarouselItemType.LastSeenItem

    /**
     * Creates a horizontal, non-reversed LinearLayoutManager for whatever context it is given.
     */
    val layoutManagerProvider = object : LayoutManagerProvider {
        override val id: String = "com.pelmebex.tabsearch.last_seen"

        override fun create(context: Context): RecyclerView.LayoutManager {
            return LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

}
