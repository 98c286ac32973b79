/*
 * Applies a size picked in the size selector to the garment on the detail screen. A RelatedSize
 * points at another reference, so the garment is refreshed first. A SelfSize skips the refresh.
 * After that, the current state's garment is copied with the chosen size id, the analytics
 * callback is called with the "pdp" label, and the result goes to sendGarmentWithAutoSelectedSize.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.channels.ProducerScope

suspend fun GalleryDetailMessageProcessorImpl.handleSelectedSize(
    scope: ProducerScope<GalleryDetailCommand>,
    context: StateMachineContext<DetailLogicalState>,
    analyticMethodCallback: GalleryDetailMessageProcessorImpl.DisplayAnalyticCallbackImpl,
    size: GarmentSize,
    selected: SelectSizeResult.Selected,
) {

    // A related size points to another reference, so the garment has to be reloaded first
    val performRefresh = when (size) {
        is RelatedSize -> refreshGarmentForRelatedColorOrSize(scope, context) { currentGarment ->
            val garment = requireNotNull(currentGarment.garment) { "We need to have garment already to be on this stage of selecting color" }

            // The refresh lambda returns a pair with null as the first part and the new reference
            // as the second, keeping the garment's current colour id.
            Pair(null, ClothingRef(
                reference = size.relatedReference,
                colorId = garment.selectedColorId
            ))
        }
        is SelfSize -> true
    }
    // When the refresh reports false, handling stops here, so no analytics call is made and no
    // garment is sent.
    if (!performRefresh) return

    val garment = requireNotNull(context.getCurrentState().garment) { "Shall not be null by construction, garment can only be null first load before activation" }


    val resultSizeId = selected.size.itemId
    analyticMethodCallback.invoke(garment, selected, "pdp")
    sendGarmentWithAutoSelectedSize(scope, garment.copyWithColorSize(sizeId = resultSizeId.toInt()))
}
