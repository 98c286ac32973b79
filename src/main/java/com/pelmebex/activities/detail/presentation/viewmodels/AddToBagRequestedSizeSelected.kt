/*
 * Handles a size chosen on the product page itself before adding to the bag. For a related size,
 * refreshGarmentForRelatedColorOrSize reloads state from a ClothingRef built from the related
 * reference and the garment's selected color, and its Boolean result gates the rest. A self size
 * needs no reload. The garment is then read back from the state machine context, reported to the
 * analytic callback with location "pdp", and added through addToBagWithSize.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.presenters.async.StateMachineContext

import kotlinx.coroutines.channels.ProducerScope

private suspend fun GalleryDetailMessageProcessorImpl.addToBagRequestedSizeSelected(
    scope: ProducerScope<GalleryDetailCommand>,
    context: StateMachineContext<DetailLogicalState>,
    analyticMethodCallback: GalleryDetailMessageProcessorImpl.DisplayAnalyticCallbackImpl,
    size: GarmentSize,
    selected: SelectSizeResult.Selected
) {
    // The lambda returns a pair of null and the reference to load, so the current color is kept
    // while the related reference is swapped in.
    val ok = when (size) {
        is RelatedSize -> refreshGarmentForRelatedColorOrSize(scope, context) { state ->
            val garment = requireNotNull(state.garment) {
                "We need to have garment already to be on this stage of selecting color"
            }
            null to ClothingRef(
                size.relatedReference,
                garment.selectedColorId
            )
        }
        is SelfSize -> true
    }

    // A refresh reporting failure ends here, before any analytic or bag command is produced.
    if (!ok) {
        return
    }

    // The garment is read from the current state after the refresh, so a related size adds the
    // refreshed garment, not the one seen inside the lambda.
    val garment = requireNotNull(context.getCurrentState().garment) {
        "Shall not be null by construction, garment can only be null first load before activation"
    }
    analyticMethodCallback(
        garment,
        selected,
        "pdp"
    )
    addToBagWithSize(scope, garment, selected.size.itemId.toInt())
}
