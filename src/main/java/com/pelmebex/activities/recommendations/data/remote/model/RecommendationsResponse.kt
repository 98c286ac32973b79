/*
 * Holds a decoded recommendations reply, made of its data payload and its metadata.
 */
package com.pelmebex.activities.recommendations.data.remote.model

data class RecommendationsResponse(
    val data: Data,
    val metadata: RecommendationsMetadataResponse
)
