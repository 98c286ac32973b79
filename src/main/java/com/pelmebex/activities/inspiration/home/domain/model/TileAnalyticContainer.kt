/*
 * Exposes a type's TileAnalytic tracking data through one property.
 */
package com.pelmebex.activities.inspiration.home.domain.model

interface TileAnalyticContainer {
    val analytic: TileAnalytic
}
