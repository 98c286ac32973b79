/*
 * Models key trend entries as one of two kinds, both of which expose a title and a targetUUID. One
 * is an aggregate with several image URLs, and the other is a single item with a filter value and
 * analytics.
 */
package com.pelmebex.activities.inspiration.home.domain.model.carousel

import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalyticData

sealed class KeyTrendItem {
    abstract val title: String
    abstract val targetUUID: String

    /**
     * Carries a list of image URLs and no analytic fields, unlike DefaultItem.
     */
    data class AllItems(
        val displayName: String,
        override val title: String,
        val imagesUrl: List<String>,
        override val targetUUID: String
    ) : KeyTrendItem()

    data class DefaultItem(
        val displayName: String,
        override val title: String,
        val imageUrl: String,
        override val targetUUID: String,
        val filterValue: String,
        val analytic: TileAnalytic,
        val analyticData: TileAnalyticData
    ) : KeyTrendItem()
}
