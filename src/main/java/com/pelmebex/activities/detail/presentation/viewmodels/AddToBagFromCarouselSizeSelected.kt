/*
 * Resolves the garment for a size picked in a detail carousel and adds it to the bag. A related
 * size triggers a product lookup through getProductInfoUseCase on its target reference, while a
 * self size copies the current garment with the new size id. The result takes analytic data from
 * the original garment and goes to the display analytic callback. It is then added to the bag, and
 * the added-to-bag analytic carries the list name and carousel item type.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.appendAnalyticFromGarment
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.targetReference
import com.pelmebex.core.navigator.processors.SelectSizeResult

private suspend fun GalleryDetailMessageProcessorImpl.addToBagFromCarouselSizeSelected(
    size: GarmentSize,
    selected: SelectSizeResult.Selected,
    garment: ExtendedGarment,
    analyticMethodCallback: GalleryDetailMessageProcessorImpl.DisplayAnalyticCallbackImpl,
    location: String,
    listName: String,
    carouselItemType: DetailCarouselItemType
) {
    // A failed lookup becomes null through getOrNull, and the elvis return on the whole when then
    // skips analytics and the bag call.
    val updatedGarment = when (size) {
        is RelatedSize -> {
            getProductInfoUseCase(
                size.targetReference(garment.clothingRef)
            ).getOrNull()
        }
        is SelfSize -> {
            garment.copyWithColorSize(sizeId = size.id)
        }
    } ?: return

    val garmentWithAnalytic =
        updatedGarment.appendAnalyticFromGarment(garment) ?: return
    analyticMethodCallback(garmentWithAnalytic, selected, location)
    // The bag item id comes from the selected result's size rather than from size. The lambda
    // receives whatever addToBag hands back for the added-to-bag analytic.
    addToBag(garmentWithAnalytic, selected.size.itemId.toInt()) {
        sendGarmentAddedToBagAnalytic(
            it,
            listName,
            carouselItemType
        )
    }
}
