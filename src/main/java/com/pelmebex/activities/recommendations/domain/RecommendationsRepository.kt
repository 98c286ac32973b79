/*
 * Declares the suspending source for three kinds of product recommendations: collaborative,
 * purchase-based and shopping-bag based. The collaborative and bag calls wrap their outcome in
 * Result and yield only product ids, while the purchases call returns full garment previews
 * without a Result wrapper.
 */
package com.pelmebex.activities.recommendations.domain

import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.activities.recommendations.domain.model.Recommendations
import com.pelmebex.product.domain.model.Id

interface RecommendationsRepository {
    /**
     * userId may be null here, while every other identifier is a required string.
     */
    suspend fun getCollaborativeRecommendations(
            countryIsoCode: String,
            googleAnalyticsId: String,
            languageIsoCode: String,
            brandId: String,
            userId: String?
    ): Result<Recommendations>

    /**
     * excludeProducts and products are string-to-string maps, unlike the Id list taken by the
     * shopping-bag call.
     */
    suspend fun getMyPurchasesRecommendations(
            languageIsoCode: String,
            mangoCountryCode: String,
            countryIsoCode: String,
            excludeProducts: Map<String, String>,
            products: Map<String, String>,
            googleAnalyticsId: String,
            hasLowestPrice: Boolean
    ): ProductRecommendations

    /**
     * Recommends from a list of product Ids instead of the maps the purchases call takes.
     */
    suspend fun getShoppingBagRecommendations(
            countryIsoCode: String,
            googleAnalyticsId: String,
            languageIsoCode: String,
            products: List<Id>,
            userId: String?
    ): Result<Recommendations>
}
