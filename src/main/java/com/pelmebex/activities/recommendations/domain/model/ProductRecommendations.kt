/*
 * Pairs a recommendation type string with full garment previews, as the purchases query returns.
 */
package com.pelmebex.activities.recommendations.domain.model

import com.pelmebex.core.domain.model.garment.GarmentPreview

@Deprecated("Only use in legacy carrousels ")
data class ProductRecommendations(
    val recommendationsType: String,
    val items: List<GarmentPreview>
)
