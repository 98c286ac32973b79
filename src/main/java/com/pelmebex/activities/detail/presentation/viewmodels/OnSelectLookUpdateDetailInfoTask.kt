/*
 * Shows the garment chosen from a look: it checks its images, sends the display commands, then
 * logs a view.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun onSelectLookUpdateDetailInfoTask(resultingGarment: ExtendedGarment, scope: ProducerScope<GalleryDetailCommand>, impl: GalleryDetailMessageProcessorImpl) {
    // This runs before any send, so a failing check leaves the screen unchanged.
    resultingGarment.selectedColor.assertHasImages()
    scope.send(GalleryDetailCommand.SetGarment(resultingGarment))
    scope.send(GalleryDetailCommand.SetImageIndex(0, 1))
    scope.send(GalleryDetailCommand.SetVideoReady(false))
    // Runs only after all three commands have been sent.
    impl.sendGarmentViewAnalytic(resultingGarment)
}
