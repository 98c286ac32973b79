package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.lastseen.domain.usecase.AddToLastSeenUseCase
import com.pelmebex.core.domain.model.garment.ExtendedGarment

private suspend fun addToLastSeenTask(impl: GalleryDetailMessageProcessorImpl, currentGarment: ExtendedGarment) {
    impl.addToLastSeenUseCase(
        AddToLastSeenUseCase.Params(
            garmentId = currentGarment.garmentId,
            garmentColorId = currentGarment.selectedColorId,
            lookId = currentGarment.clothingRef.lookId ?: "00"
        )
    )
}
