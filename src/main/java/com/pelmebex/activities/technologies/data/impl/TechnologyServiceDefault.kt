/*
 * Implements TechnologiesService by calling TechnologiesAPI for a product reference and converting
 * each response item to a GarmentTechnology through a mapper function.
 */
package com.pelmebex.activities.technologies.data.impl

import com.pelmebex.activities.technologies.data.TechnologiesAPI
import com.pelmebex.activities.technologies.data.TechnologyResponse
import com.pelmebex.activities.technologies.data.defaultTechnologyResponseMapper
import com.pelmebex.activities.technologies.domain.TechnologiesService
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.core.network.await
import com.pelmebex.settings.domain.Settings

import javax.inject.Inject

class TechnologyServiceDefault(
    private val api: TechnologiesAPI,
    private val technologiesMapper: (TechnologyResponse) -> GarmentTechnology,
) : TechnologiesService {

    /**
     * Dagger builds the service through this constructor, so injected instances use
     * defaultTechnologyResponseMapper, while the primary constructor accepts any other mapper.
     */
    @Inject constructor(api: TechnologiesAPI) : this(api, defaultTechnologyResponseMapper())

    override suspend fun fetchTechnologies(reference: String, settings: Settings): List<GarmentTechnology> {
        // One Settings value feeds both the Accept-Language header and, through its language ISO
        // code, the cacheKey query; the awaited list is then mapped item by item, keeping its
        // order.
        return api.getTechnologies(
            fromCountry = settings,
            productId = reference,
            cacheKey = settings.language.isoCode,
        )
            .await()
            .map(technologiesMapper)
    }
}
