/*
 * Waits for the loaded garment, then checks its favourite state through impl while a performance
 * trace times the check.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun checkFavouritesTask(
    garmentTask: Deferred<Pair<ExtendedGarment?, Boolean>>,
    impl: GalleryDetailMessageProcessorImpl,
    scope: ProducerScope<GalleryDetailCommand>,
) {
    // A null garment ends the task before any trace is started.
    val garment = garmentTask.await().first ?: return
    val trace = impl.performanceTracer.start("pdp.check_detail_favourite")
    try {
        impl.checkFavoriteState(scope, garment.clothingRef)
    } finally {
        trace.end()
    }
}
