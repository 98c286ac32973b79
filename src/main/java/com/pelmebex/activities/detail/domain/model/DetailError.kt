/*
 * Models detail failures as a closed hierarchy grouped into garment, complete look, recommended
 * items and similar items; the last three each tell a failed load apart from an empty result, and
 * the images case carries the reference whose images could not be got.
 */
package com.pelmebex.activities.detail.domain.model

import com.pelmebex.core.domain.model.garment.ClothingRef

sealed class DetailError {
    sealed class GarmentError: DetailError() {
        object FailedLoadDetail: GarmentError()
        data class CouldNotGetImages(val ref: ClothingRef): GarmentError()
    }

    sealed class CompleteLookError: DetailError() {
        object FailedLoadCompleteLook: CompleteLookError()
        object EmptyCompleteLook : CompleteLookError()
    }

    sealed class RecommendedItemsError: DetailError() {
        object FailedLoadRecommendedItems: RecommendedItemsError()
        object EmptyRecommendedItems : RecommendedItemsError()
    }

    sealed class SimilarItemsError: DetailError() {
        object FailedLoadSimilarItems: SimilarItemsError()
        object EmptySimilarItems: SimilarItemsError()
    }
}
