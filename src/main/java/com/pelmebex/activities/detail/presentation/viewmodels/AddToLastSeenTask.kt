/*
 * Marks the garment from garmentTask as last seen, but only when visibility analytics are
 * requested and the loaded garment is non-null.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.core.domain.model.garment.ExtendedGarment

import kotlinx.coroutines.Deferred

internal suspend fun addToLastSeenTask(
    withVisibilityAnalytic: Boolean,
    garmentTask: Deferred<Pair<ExtendedGarment?, Boolean>>,
    impl: GalleryDetailMessageProcessorImpl,
) {
    // Returning before await means the garment task is never waited on when analytics are off.
    if (!withVisibilityAnalytic) return
    garmentTask.await().first?.let { garment ->
        val lookId = garment.clothingRef.lookId ?: "00"
        impl.addToLastSeenUseCase(
            BasicId(
                garment.garmentId,
                garment.selectedColorId,
                lookId,
            ),
        )
    }
}
