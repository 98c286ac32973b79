/*
 * Turns the web page's bridge callbacks into navigation side effects and publishes them on a
 * shared flow that a screen collects. Each callback builds a destination through
 * ProductDestinationFactory and hands it to SideEffects together with the private dispatcher,
 * which pushes it into the flow. No navigation happens here directly, so the effects only take
 * effect while something collects the flow.
 */
package com.pelmebex.activities.presentation.webviews

import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.navigator.DestinationOptions
import com.pelmebex.activities.core.navigator.SideEffect
import com.pelmebex.activities.core.navigator.SideEffects
import com.pelmebex.activities.core.navigator.SimpleEffectDispatcher
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import timber.log.Timber

class DefaultWebNavigationListener @Inject constructor(
    private val targetDestinationHelper: TargetDestinationHelper
) : NavigatorWebInterface.WebViewNavigationListener {

    /**
     * With replay 0, effects sent while nobody collects are not kept for later collectors. The
     * buffer of one with DROP_OLDEST keeps only the newest pending effect when a collector is
     * slow.
     */
    private val _effects = MutableSharedFlow<SideEffect>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Adapts the SideEffects API to this class's flow so that all navigation goes through the same
     * emit path.
     */
    private val effectDispatcher = object: SimpleEffectDispatcher {
        override fun dispatchEffect(effect: SideEffect) {
            val isEmitSuccess = _effects.tryEmit(effect)
            if(!isEmitSuccess) {
                Timber.i("Failed to emit side effect, nobody listening?")
            }
        }
    }

    /**
     * The read-only view of the flow that collectors subscribe to.
     */
    val effects: SharedFlow<SideEffect> = _effects.asSharedFlow()


    /**
     * A section link always opens the section gallery with the fixed filter value "undefined" and
     * default destination options.
     */
    override fun onNavigateToSection(sectionUUId: String, sectionFilterName: String, title: String) {
        SideEffects.sendNavigationSideEffect(
            effectDispatcher,
            ProductDestinationFactory.createGalleryForSectionDestination(
                targetDestinationHelper,
                sectionTitle = title,
                sectionUUId = sectionUUId,
                filterName = sectionFilterName,
                filterValue = "undefined",
                options = DestinationOptions()
            )
        )

    }

    override fun onNavigateToDetails(items: List<NavigatorWebInterface.BridgeItem>, analytics: String) {
        // component1 and component2 are garmentId and colorId, in that order.
        val itemReferences = items.map { ClothingRef(it.component1(), it.component2()) }

        // Exactly one item opens its detail page at index 0. Any other count, including an empty
        // list, opens a gallery of the items and carries the analytics origin.
        val navDestination =
                if(itemReferences.size == 1)
            ProductDestinationFactory.createOpenGarmentDetailDestination(
                targetDestinationHelper,
                itemsSource = ClothingReferences(itemReferences),
                initialIndex = 0
                )
        else
            ProductDestinationFactory.createGalleryForGarmentsListDestination(
                targetDestinationHelper,
                items = itemReferences,
                analyticsOrigin = analytics)

        SideEffects.sendNavigationSideEffect(effectDispatcher, navDestination)
    }
}
