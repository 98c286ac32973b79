/*
 * Describes one carousel entry: a title, an optional image, a navigation target and the analytic
 * tied to that target.
 */
package com.pelmebex.activities.inspiration.home.domain.model.carousel

import com.pelmebex.activities.inspiration.home.domain.model.MRL
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalyticContainer

data class CategoryCarouselItem(
    val title: String,
    val imageUrl: String?,
    val target: MRL,
    val targetAnalytic: TileAnalytic
) : TileAnalyticContainer {
    /**
     * Exposes targetAnalytic through TileAnalyticContainer. It is a body property, so it stays out
     * of equals and copy parameters, yet it is always set from targetAnalytic.
     */
    override val analytic: TileAnalytic = targetAnalytic
}
