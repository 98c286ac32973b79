/*
 * Defines the domain contract for loading cross-selling references. Every call suspends and wraps
 * its outcome in a Result.
 */
package com.pelmebex.activities.pdp.domain.model

import com.pelmebex.product.domain.model.BasicId

interface CrossSellingsRepository {
    suspend fun fetchCompleteLookProducts(
        productId: String,
        colorId: String,
        lookId: String,
    ): Result<List<BasicId>>

    suspend fun fetchRecommendationProducts(
        productId: String,
        colorId: String,
    ): Result<List<BasicId>>

    suspend fun fetchSimilarProducts(
        productId: String,
        colorId: String,
    ): Result<List<BasicId>>

    /**
     * Reports, as a Result, whether a complete look exists for the given product, color and look.
     */
    suspend fun hasCompleteLookProducts(
        productId: String,
        colorId: String,
        lookId: String,
    ): Result<Boolean>
}
