package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.channels.ProducerScope

/**
 * Binds the processor, output scope and garment so the favourite check runs with one call.
 */
private class CheckFavouritesTask(
        private val impl: GalleryDetailMessageProcessorImpl,
        private val scope: ProducerScope<GalleryDetailCommand>,
        private val garment: ExtendedGarment
) {
    suspend operator fun invoke() = impl.checkFavoriteState(scope, garment.clothingRef)
}
