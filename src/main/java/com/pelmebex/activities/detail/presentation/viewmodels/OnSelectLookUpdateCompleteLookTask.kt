/*
 * Refreshes the complete-look section for the garment that results from selecting a look.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun onSelectLookUpdateCompleteLookTask(impl: GalleryDetailMessageProcessorImpl, scope: ProducerScope<GalleryDetailCommand>, resultingGarment: ExtendedGarment) {
    impl.updateCompleteLook(scope.channel, resultingGarment.clothingRef)
}
