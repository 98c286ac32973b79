/*
 * Exposes a category carousel entry's title and image for binding and turns a tap into navigation.
 * On a tap, the item's MRL is resolved into a destination. Only when that succeeds does it send
 * the tile analytic and navigate through the navigator found from the tapped view.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.activities.inspiration.home.domain.model.MRL
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CategoryCarouselItem
import com.pelmebex.activities.inspiration.home.domain.model.generateDestinationStatic
import com.pelmebex.activities.presentation.home.HomeAnalytics
import timber.log.Timber

class CategoryVM(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val homeAnalytic: HomeAnalytics,
    categoryCarouselItem: CategoryCarouselItem
) : TypeMarker {
    val name: String = categoryCarouselItem.title
    /**
     * A missing image URL becomes an empty string, so bindings always receive a non-null value.
     */
    val image: String = categoryCarouselItem.imageUrl.orEmpty()
    private val resourceLocator: MRL = categoryCarouselItem.target
    private val targetAnalytic: TileAnalytic = categoryCarouselItem.targetAnalytic

    fun performClick(view: View) {
        // The analytic label is passed as a lambda, not a value, so the destination builder
        // decides whether and when to read it.
        val categoryDesti = resourceLocator.generateDestinationStatic(
            targetDestinationHelper,
            targetAnalyticName = { targetAnalytic.label })
        // A null destination is only logged, and the tap is otherwise dropped: no analytic event
        // is sent and no navigation happens.
        if (categoryDesti == null) {
            Timber.e("Given category MRL (%s) didn't produce destination", resourceLocator)
        } else {
            homeAnalytic.sendClickTileEvent(targetAnalytic)
            view.getNavigator()
                .navigateTo(categoryDesti)
        }
    }

    /**
     * The layout resource id also serves as the adapter item type that picks this row's view.
     */
    override fun getItemType(): Int {
        return R.layout.category_carousel_item
    }
}
