/*
 * Reply body for recommendations: raw strings that the repository later maps to identifiers.
 */
package com.pelmebex.activities.match.data.recommendations.remote.model

data class RecommendationResponse(
    val results: List<String>
)
