/*
 * Backs the "New Now" home carousel of garment previews, building on BaseCarouselLikeVM and the
 * more-button carousel contract. Once the carousel adapter is created, it gets a report provider
 * that turns the reported garments into a single product impressions event. Tapping "view more"
 * first hands the view to the injected click dispatcher. It then sends a view-more event built
 * from the first list item and the content's tile promo.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.inspiration.home.domain.model.NewNowContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.MoreButtonCarouselVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.listItems
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.analytic.HomeAnalyticsEventFactoryImpl
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.navigator.TargetDestinationHelper

internal class NewNowCarouselLikeVM(
    private val carouselContent: NewNowContent,
    itemViewModelFactories: ItemViewModelFactories,
    targetDestinationHelper: TargetDestinationHelper,
    private val tracker: MangoTracker,
    events: EventManager,
    private val clickDispatcher: (View) -> Unit
) : BaseCarouselLikeVM<GarmentPreview>(carouselContent, itemViewModelFactories, CarouselItemTypeConverter, events, targetDestinationHelper, tracker), MoreButtonCarouselVM<GarmentPreview> {

    override val viewMoreText: TextDefinition = Simple.ResourceString(R.string.tile_viewmore_button)

    /**
     * The callback only wires analytics into the adapter; the item type converter and view model
     * factories are passed to the base class instead.
     */
    override val adapterCreateCallback: AdapterCreateCallback<CarouselAdapter<GarmentPreview, TypeMarker>> = object : AdapterCreateCallback<CarouselAdapter<GarmentPreview, TypeMarker>> {

        override fun onAdapterCreated(adapter: CarouselAdapter<GarmentPreview, TypeMarker>) {
            // Each reported garment's analytics map is passed through defaultAnalyticsForMap. The
            // first entry's list name is then used as both the event action and the product list
            // name.
            adapter.reportProvider = { reported ->
                val garments = reported.map { garment -> defaultAnalyticsForMap(garment.analytics) }

                tracker.sendSafeEventSequence {
                    GalleryAnalyticEventFactory.createProductsImpressionsEvent(
                        action = garments[0].getListName(),
                        analytics = garments,
                        analyticEnvironment = tracker.analyticEnvironment,
                        productListName = garments[0].getListName()
                    )
                }
            }
        }
    }

    /**
     * The item type is the layout resource id, so this tile binds to tile_block_new_now.
     */
    override fun getItemType(): Int = R.layout.tile_block_new_now

    /**
     * Dispatching the view comes before any analytics, so navigation does not depend on the event.
     * The event is sent only when listItems has at least one garment.
     */
    override fun onMoreAction(view: View) {
        clickDispatcher(view)

        listItems.takeIf { it.isNotEmpty() }?.first()?.let { garment ->
            tracker.sendSafeSingleEvent {
                // A null tilePromo throws IllegalArgumentException here, inside the block given to
                // sendSafeSingleEvent.
                HomeAnalyticsEventFactoryImpl.createNewNowViewMoreEvent(defaultAnalyticsForMap(garment.analytics).getListName(), carouselContent.analytic.tilePromo ?: throw IllegalArgumentException("By design Tile promo must not be null"))
            }
        }
    }
}
