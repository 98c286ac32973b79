/*
 * Holds one catalog page result: garments, filters, screen and recommendation options, optional
 * inspirational content and list info, while destructuring yields only garments and filters.
 */
package com.pelmebex.activities.gallery.domain

import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.gallery.data.InspirationalContent
import com.pelmebex.activities.gallery.domain.model.FilterScreenOptions
import com.pelmebex.activities.gallery.domain.model.RecommendationsOptions
import com.pelmebex.core.domain.model.garment.ExtendedGarment

class CatalogResult(
    val garments: List<ExtendedGarment>,
    val filters: List<FilterInfoBase>,
    val screenOptions: FilterScreenOptions,
    val inspirationalContent: InspirationalContent?,
    val recommendationsOptions: RecommendationsOptions,
    val listInfo: ListInfo,
) {
    /**
     * first and second alias the constructor lists, so the component functions return those same
     * list references.
     */
    val first get() = garments
    val second get() = filters

    // Destructures into (garments, filters)
    operator fun component1() = first
    operator fun component2() = second
}
