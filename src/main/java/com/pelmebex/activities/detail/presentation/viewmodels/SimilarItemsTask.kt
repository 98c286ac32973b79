/*
 * Refreshes similar items for a garment under a performance trace when the feature is enabled and
 * this is a reload or the state has none.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.channels.SendChannel

internal suspend fun GalleryDetailMessageProcessorImpl.similarItemsTask(reloaded: Boolean, context: StateMachineContext<DetailLogicalState>, channel: SendChannel<GalleryDetailCommand>, garment: ExtendedGarment) {
    val trace = performanceTracer.start("pdp.update_similar_items")
    try {
        // The trace is already started here, so a disabled feature still records a short trace.
        if (!similarItemsEnabled) return
        if (reloaded || context.getCurrentState().similarItems.isEmpty()) {
            // Only the garment's clothingRef is passed on.
            updateSimilarItems(channel, garment.clothingRef)
        }
    } finally {
        trace.end()
    }
}
