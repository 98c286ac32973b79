/*
 * Holds response metadata with a single field: the base URL for images.
 */
package com.pelmebex.activities.recommendations.data.remote.model

data class RecommendationsMetadataResponse(
    val baseImageUrl: String
)
