/*
 * Abstracts fetching recommended product Ids from likes, dislikes, superlikes and optional blocked
 * lists, returning them wrapped in a Result.
 */
package com.pelmebex.activities.match.domain.recommendations.repository

import com.pelmebex.product.domain.model.Id

import kotlin.Result

interface RecommendationsRepository {

    suspend fun fetchRecommendations(
        shopId: String,
        likes: List<String>,
        dislikes: List<String>,
        superLikes: List<String>,
        blocked: List<String>?,
        countryIsoCode: String,
        numRecs: Int,
        externalId: String?,
    ): Result<List<Id>>
}
