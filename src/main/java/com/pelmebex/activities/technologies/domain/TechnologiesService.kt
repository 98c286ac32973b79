/*
 * Domain contract for loading a garment's technologies from a product reference and the user's
 * Settings.
 */
package com.pelmebex.activities.technologies.domain

import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.settings.domain.Settings

interface TechnologiesService {
    suspend fun fetchTechnologies(reference: String, settings: Settings): List<GarmentTechnology>
}
