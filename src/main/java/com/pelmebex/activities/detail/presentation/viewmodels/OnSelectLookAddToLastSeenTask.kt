/*
 * Records the garment picked from a look in the last-seen history. It uses the garment, color and
 * look ids as the key.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.core.domain.model.garment.ExtendedGarment

internal suspend fun onSelectLookAddToLastSeenTask(impl: GalleryDetailMessageProcessorImpl, resultingGarment: ExtendedGarment) {
    // The key is built from the resulting garment, so it holds the chosen color.
    impl.addToLastSeenUseCase.invoke(
        BasicId(
            resultingGarment.garmentId,
            resultingGarment.selectedColorId,
            // Garments without a look are stored under look id "00"
            resultingGarment.clothingRef.lookId ?: "00"
        ))
}
