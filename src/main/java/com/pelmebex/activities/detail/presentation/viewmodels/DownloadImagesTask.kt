/*
 * Applies a newly loaded garment to the detail screen as a fixed sequence of steps in the caller's
 * coroutine. It checks the selected color has images and sends the garment with its size to the
 * producer scope. It then resets the gallery index and video readiness, fires the color-selected
 * and garment-view analytics, and checks favorite state. Finally it records the garment as last
 * seen and checks for a product disclaimer.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.core.domain.model.garment.ExtendedGarment

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GalleryDetailMessageProcessorImpl.downloadImagesTask(
    targetGarment: ExtendedGarment,
    scope: ProducerScope<GalleryDetailCommand>,
    currentState: DetailLogicalState
) {
    targetGarment.selectedColor.assertHasImages()

    val garmentWithSize = if (targetGarment.selectedSizeId != -1) {
        generateGarmentWithProperSizeSelected(targetGarment, targetGarment.selectedSizeId)
    } else {
        generateGarmentWithProperSizeSelected(targetGarment, targetGarment.selectedSizeId)
    }

    sendGarmentWithAutoSelectedSize(scope, garmentWithSize)
    scope.send(GalleryDetailCommand.SetImageIndex(0, 1))
    scope.send(GalleryDetailCommand.SetVideoReady(false))
    // imagesSeen comes from the state passed in by the caller, not from state re-read after the
    // commands above.
    productDetailAnalytic.onColorSelected(currentState.imagesSeen)
    sendGarmentViewAnalytic(targetGarment)
    checkFavoriteState(scope, targetGarment.clothingRef)
    // Garments without a look are stored under look id "00"
    addToLastSeenUseCase(
        BasicId(
            targetGarment.garmentId,
            targetGarment.selectedColorId,
            targetGarment.clothingRef.lookId ?: "00"
        )
    )
    checkProductDisclaimer(scope, targetGarment.clothingRef)
}
