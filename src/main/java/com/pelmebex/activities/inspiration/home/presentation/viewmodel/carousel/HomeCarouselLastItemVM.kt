/*
 * Backs one garment tile in a last-seen carousel. It gets the garment's display attributes and a
 * fixed layout marker through delegation. On click it sends a product-click analytic event and
 * then navigation to garment detail. Both effects go through an upstream provider that the
 * carousel must set via setupEventUpstream before any click; until then clicks are only logged.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.CarouselChildEffectsProvider
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.CarouselChildVM
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.domain.model.garment.SimpleGarment
import com.pelmebex.core.navigator.sendAnalyticEvents
import com.pelmebex.core.navigator.sendNavigationSideEffect
import com.pelmebex.core.presentation.viewmodel.ClickableViewAttributes
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.createAttributesFromSimpleGarment
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import timber.log.Timber

class HomeCarouselLastItemVM(
    val item: SimpleGarment,
    internal val type: LastSeenType
) : ClickableViewAttributes,
    GarmentViewAttributes by createAttributesFromSimpleGarment(item),
    TypeMarker by constantTypeMarker(R.layout.simple_garment_item),
    CarouselChildVM<SimpleGarment> {

    /**
     * Null until setupEventUpstream runs; performClick copies it into a local so the null check
     * and the later use see the same value.
     */
    private var upstream: CarouselChildEffectsProvider<SimpleGarment>? = null

    override fun performClick(view: View) {
        val upstream = this.upstream
        if (upstream == null) {
            // Upstream is set from the item-created callback; skip the click until then
            Timber.e(
                IllegalStateException("Unexpected null found! Skipping task"),
                "You need to initialize upstream on ItemCreatedCallback properly"
            )
        } else {
            // Analytics are sent before navigation in the same effects block. For HOME the event
            // carries category "home", label "clickLastSeenHome" and list name "home:last_seen";
            // for SEARCH it carries "buscador-menu", "clickLastSeenBuscador" and
            // "buscador:last_seen".
            upstream.effects {
                sendAnalyticEvents {
                    addAll(
                        GalleryAnalyticEventFactory.createProductClickEvent(
                            categorySource = AnalyticSourceFactories.constantCategory(type.category),
                            garmentData = item.garmentAnalytic,
                            analyticEnvironment = this@effects.tracker.analyticEnvironment,
                            action = "click-modulo-last_seen",
                            labelSource = AnalyticSourceFactories.constantLabel("clickLastSeen${type.capitalized}"),
                            listName = "${type.value}:last_seen",
                            lookId = item.clothingRef.lookId
                        )
                    )
                }

                // Read once so the reference list and the index search both come from the same
                // value.
                val siblingItems = siblingItems

                // Detail gets every sibling's clothing reference and starts at this item's
                // position. With siblings [A, B, C] and item B it starts at 1; if the item is
                // absent, indexOf gives -1 and the start falls back to 0.
                sendNavigationSideEffect(destinationsToProduct {
                    ProductDestinationFactory.createOpenGarmentDetailDestination(
                        this@effects.targetDestinationHelper,
                        ClothingReferences(siblingItems.map { it.clothingRef }),
                        siblingItems.indexOf(item).takeUnless { it == -1 } ?: 0,
                    )
                })
            }
        }
    }

    /**
     * Replaces any earlier provider.
     */
    override fun setupEventUpstream(upstream: CarouselChildEffectsProvider<SimpleGarment>) {
        this.upstream = upstream
    }
}
