/*
 * Starts the detail info update, the last-seen entry and the complete-look update for a selected
 * look as concurrent children of the receiver scope. It suspends until all three jobs have
 * finished.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runSelectLookTasks(garment: ExtendedGarment, producerScope: ProducerScope<GalleryDetailCommand>, impl: GalleryDetailMessageProcessorImpl) {
    listOf(
        launch { impl.updateDetailInfoTask(garment, producerScope) },
        launch { impl.addToLastSeenTask(garment) },
        launch { impl.updateCompleteLookTask(garment, producerScope) }
    ).joinAll()
}
