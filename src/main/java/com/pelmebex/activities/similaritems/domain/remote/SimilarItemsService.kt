/*
 * Domain contract for fetching garment previews similar to a clothing reference under the given
 * settings; SimilarItemsServiceImpl is bound to it.
 */
package com.pelmebex.activities.similaritems.domain.remote

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.settings.domain.Settings

interface SimilarItemsService {
    suspend fun getSimilarItems(ref: ClothingRef, settings: Settings): List<GarmentPreview>
}
