/*
 * Maps each kind of tile analytic to the lowercase string it carries in analyticType.
 */
package com.pelmebex.activities.inspiration.home.domain.model

enum class TileAnalyticType(val analyticType: String) {
    PROMOTION("promotion"),
    PROMO("promo"),
    SUBSCRIBE("subscribe"),
    MANGO("mango"),
    KEYTRENDS("keytrends")
}
