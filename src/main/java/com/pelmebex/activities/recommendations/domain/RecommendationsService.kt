/*
 * Domain contract for fetching ProductRecommendations in five screen contexts: generic, empty bag,
 * filled bag, product page and purchases. Every call suspends and takes an exclusion map and an
 * analytics client id. testSizes defaults to "0" only for the generic and empty-bag calls.
 */
package com.pelmebex.activities.recommendations.domain

import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.settings.domain.Settings

/**
 * In excludeProducts the empty-bag use case maps garment id to
 * selected colour id, and the colour may be null.
 */
interface RecommendationsService {
    suspend fun getGenericRecommendations(
        languageIsoCode: String,
        mangoCountryCode: String,
        googleAnalyticsId: String,
        brandId: String,
        excludeProducts: Map<String, String?>,
        testSizes: String = "0"
    ): ProductRecommendations

    suspend fun getEmptyShoppingBagRecommendations(
        languageIsoCode: String,
        mangoCountryCode: String,
        countryIsoCode: String,
        googleAnalyticsId: String,
        brandId: String,
        excludeProducts: Map<String, String?>,
        testSizes: String = "0"
    ): ProductRecommendations

    /**
     * Receives the bag contents as ExtendedGarment objects and has no default for testSizes, so
     * callers must always pass it.
     */
    suspend fun getShoppingBagRecommendations(
        languageIsoCode: String,
        mangoCountryCode: String,
        countryIsoCode: String,
        excludeProducts: Map<String, String?>,
        products: List<ExtendedGarment>,
        googleAnalyticsId: String,
        testSizes: String
    ): ProductRecommendations

    /**
     * Takes the whole Settings object instead of separate language and country codes, unlike the
     * other methods.
     */
    suspend fun getPDPRecommendations(
        settings: Settings,
        excludeProducts: Map<String, String?>,
        ref: ClothingRef,
        garmentGenderId: String,
        googleAnalyticsId: String,
        testSizes: String,
        testReturns: String
    ): ProductRecommendations

    /**
     * Here products is a map of the same shape as excludeProducts, not a list of ExtendedGarment.
     */
    suspend fun getMyPurchasesRecommendations(
        languageIsoCode: String,
        mangoCountryCode: String,
        countryIsoCode: String,
        excludeProducts: Map<String, String?>,
        products: Map<String, String?>,
        googleAnalyticsId: String
    ): ProductRecommendations
}
