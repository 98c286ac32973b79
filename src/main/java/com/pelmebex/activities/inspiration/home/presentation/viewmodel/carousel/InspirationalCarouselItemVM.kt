/*
 * Backs one category tile in an inspirational carousel. The constructor derives a display title,
 * an image URL and a click target from the domain item. A click sends a tile-click analytic event
 * and then navigates to the item's target. It needs setupEventUpstream to be called first;
 * otherwise clicks are only logged.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CategoryCarouselItem
import com.pelmebex.activities.inspiration.home.domain.model.generateDestinationStatic
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.CarouselChildEffectsProvider
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.CarouselChildVM
import com.pelmebex.activities.inspiration.product.analytic.HomeAnalyticsEventFactoryImpl
import com.pelmebex.core.navigator.sendAnalyticEvents
import com.pelmebex.core.navigator.sendNavigationSideEffect
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import timber.log.Timber

class InspirationalCarouselItemVM(categoryCarouselItem: CategoryCarouselItem) :
    TypeMarker by constantTypeMarker(R.layout.inspiration_carousel_item),
    CarouselChildVM<CategoryCarouselItem> {

    private var upstream: CarouselChildEffectsProvider<CategoryCarouselItem>? = null

    // Zero-width space around '&' and '|' allows line breaks at those symbols
    val name: String = categoryCarouselItem.title.split(SYMBOLS_PATTERN.toRegex())
        .joinToString(EMPTY_CHAR.toString())
    /**
     * A null image URL becomes an empty string.
     */
    val image: String = categoryCarouselItem.imageUrl.orEmpty()
    private val resourceLocator = categoryCarouselItem.target
    internal val targetAnalytic = categoryCarouselItem.targetAnalytic

    override fun setupEventUpstream(upstream: CarouselChildEffectsProvider<CategoryCarouselItem>) {
        this.upstream = upstream
    }

    fun performClick(view: View) {
        val upstream = this.upstream
        if (upstream == null) {
            // Upstream is set from the item-created callback; skip the click until then
            Timber.e(
                IllegalStateException("Unexpected null found! Skipping task"),
                "You need to initialize upstream on ItemCreatedCallback properly"
            )
        } else {
            upstream.effects {
                sendAnalyticEvents {
                    add(HomeAnalyticsEventFactoryImpl.createTileClickAnalytic(targetAnalytic))
                }
                // targetAnalytic feeds both the event and, through the label lambda, the
                // destination.
                sendNavigationSideEffect(
                    resourceLocator.generateDestinationStatic(targetDestinationHelper) {
                        targetAnalytic.label
                    }
                )
            }
        }
    }

    companion object {
        /**
         * One alternative matches the empty position just after each '&' or '|', the other the
         * position just before it, so the split keeps the symbol as its own piece and drops no
         * text.
         */
        private const val SYMBOLS_PATTERN = "(?<=[&|])|(?=[&|])"
        private const val EMPTY_CHAR = '\u200B'
    }
}
