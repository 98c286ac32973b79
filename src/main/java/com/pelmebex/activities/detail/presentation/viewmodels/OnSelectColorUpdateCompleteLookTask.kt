/*
 * Refreshes the complete-look section for the garment's reference after a color is selected.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun onSelectColorUpdateCompleteLookTask(impl: GalleryDetailMessageProcessorImpl, scope: ProducerScope<GalleryDetailCommand>, garment: ExtendedGarment) {
    // Passes the producer's channel so the results join the same command stream.
    impl.updateCompleteLook(scope.channel, garment.clothingRef)
}
