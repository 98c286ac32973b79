/*
 * Converts stored home filters into carousel key trend items: either one default item per filter,
 * with its analytics map turned into tile data, or one all-items entry for a whole list.
 */
package com.pelmebex.activities.data.mapper

import com.pelmebex.activities.data.local.entity.HomeFilter
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.carousel.KeyTrendItem

fun HomeFilter.toKeyTrendItem(
    displayName: String,
    targetUUID: String,
    analytic: TileAnalytic
) = KeyTrendItem.DefaultItem(
    displayName = displayName,
    title = description,
    imageUrl = image,
    targetUUID = targetUUID,
    filterValue = filterValue,
    analytic = analytic,
    analyticData = this.analytics.toTileAnalyticsData()
)

/**
 * Uses the images of at most the first four filters, so an empty list gives no images.
 */
fun List<HomeFilter>.toMainKeyTrendItem(
    displayName: String,
    title: String,
    targetUUID: String
) = KeyTrendItem.AllItems(
    displayName = displayName,
    title = title,
    imagesUrl = this.take(4).map { it.image },
    targetUUID = targetUUID
)
