/*
 * Runs the three follow-up jobs after a color is selected: downloading images, refreshing the
 * complete look, and refreshing similar items.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.onSelectColorTasks(garment: ExtendedGarment, impl: GalleryDetailMessageProcessorImpl, scope: ProducerScope<GalleryDetailCommand>, state: DetailLogicalState) {
    // Each job is a child of the receiver scope, so they run concurrently and may send commands in
    // any order. joinAll suspends until all three finish.
    joinAll(
        launch { impl.downloadImagesTask(garment, scope, state) },
        launch { onSelectColorUpdateCompleteLookTask(impl, scope, garment) },
        launch { onSelectColorUpdateSimilarItemsTask(impl, scope, garment) }
    )
}
