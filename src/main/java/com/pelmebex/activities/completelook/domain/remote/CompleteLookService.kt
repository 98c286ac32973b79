/*
 * Domain contract for loading a garment's complete look as previews, taking the settings to use as
 * an argument.
 */
package com.pelmebex.activities.completelook.domain.remote

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.settings.domain.Settings

interface CompleteLookService {
    suspend fun getCompleteLook(ref: ClothingRef, settings: Settings): List<GarmentPreview>
}
