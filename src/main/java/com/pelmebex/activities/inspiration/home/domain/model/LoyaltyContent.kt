/*
 * Holds the landing URL of a loyalty tile along with its analytics.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class LoyaltyContent(
        val landingUrl: String,
        analytic: TileAnalytic
) : TileContent(analytic) {

    override fun toString(): String = "LoyaltyContent($analytic)"
}
