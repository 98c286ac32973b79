/*
 * Backs the inspirational image cell in the gallery and is built from a CatalogInspirationalItem.
 * A click on its button first reports an analytics event labelled with the item's GA label. It
 * then opens a stories destination carrying that label and the item's images through the navigator
 * found from the clicked view.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.gallery.analytic.InspirationalAnalyticEventFactory
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator

class GalleryInspirationVM(private val inspirationalItem: CatalogInspirationalItem,
                           private val targetDestinationHelper: TargetDestinationHelper,
                           private val tracker: MangoTracker) : GalleryItemVM {

    override fun getItemType() = R.layout.item_gallery_inspirational_image

    val textButton = Simple.ResourceText(R.string.collection_stories_modal_button)
    val image = inspirationalItem.urlMainImage

    fun onClickButton(view: View) {
        tracker.sendSafeSingleEvent {
            InspirationalAnalyticEventFactory.onOpenInspirationalEvent(inspirationalItem.gaEvent.label)
        }

        // The GA label used for tracking also names the stories destination, so the event and the
        // screen that opens are tied to the same campaign label.
        val destination = destinationsToProduct {
            createStoriesDestination(targetDestinationHelper, inspirationalItem.gaEvent.label, inspirationalItem.listImages)
        }

        view.getNavigator()
                .navigateTo(destination)
    }
}
