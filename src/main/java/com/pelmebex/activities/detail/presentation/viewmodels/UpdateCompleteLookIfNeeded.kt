/*
 * Reloads the complete-look section for a garment only when a reload is forced or the current
 * state has no complete-look garments. The whole check runs inside a performance tracing span.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.channels.SendChannel

suspend fun GalleryDetailMessageProcessorImpl.updateCompleteLookIfNeeded(
    reloadAfterCompleteLook: Boolean,
    context: StateMachineContext<DetailLogicalState>,
    channel: SendChannel<GalleryDetailCommand>,
    garment: ExtendedGarment,
) {
    val span = performanceTracer.start("pdp.update_complete_look")
    // The finally block ends the span even when updateCompleteLook throws or the coroutine is
    // cancelled.
    try {
        if (reloadAfterCompleteLook || context.getCurrentState().completeLookGarments.isEmpty()) {
            updateCompleteLook(channel, garment.clothingRef)
        }
    } finally {
        span.end()
    }
}
