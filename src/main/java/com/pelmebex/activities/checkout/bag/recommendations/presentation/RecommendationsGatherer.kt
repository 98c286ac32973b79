/*
 * Starts loading recommendations for either a filled or an empty shopping bag.
 */
package com.pelmebex.activities.checkout.bag.recommendations.presentation

interface RecommendationsGatherer {
    fun getShoppingBagRecommendations()
    fun getEmptyShoppingBagRecommendations()
}
