/*
 * Updates recommended items after the similar-items and complete-look jobs finish, skipping the
 * update when disabled or when recommendations already exist and this is not a reload.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.joinAll

internal suspend fun GalleryDetailMessageProcessorImpl.recommendedItemsTask(
    similarItemsTask: Job,
    completeLookTask: Job,
    reloaded: Boolean,
    context: StateMachineContext<DetailLogicalState>,
    channel: SendChannel<GalleryDetailCommand>,
    garment: ExtendedGarment,
) {
    // Recommendations are only computed once the similar items and complete look tasks are done
    joinAll(similarItemsTask, completeLookTask)
    // This check and the one below run before the trace starts, so waiting for the jobs and any
    // skipped run are not timed.
    if (!recommendedItemsEnabled) return
    // A reload always refreshes; otherwise the update runs only while the current state holds no
    // recommendations.
    if (reloaded || context.getCurrentState().recommendedItems.isEmpty()) {
        val trace = performanceTracer.start("pdp.update_recommendations")
        try {
            // The state is read after joinAll, so it is taken once both jobs have finished.
            updateRecommendedItems(channel, garment, context.getCurrentState())
        } finally {
            trace.end()
        }
    }
}
