/*
 * Maps category, action and label entries to tile analytic data; absent keys yield empty strings.
 */
package com.pelmebex.activities.data.mapper

import com.pelmebex.activities.inspiration.home.domain.model.TileAnalyticData

fun Map<String, String>.toTileAnalyticsData() = TileAnalyticData(
    category = this["category"] ?: "",
    action = this["action"] ?: "",
    label = this["label"] ?: ""
)
