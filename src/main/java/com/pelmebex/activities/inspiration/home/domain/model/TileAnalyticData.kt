/*
 * Holds the category, action and label strings of one tile analytics event, compared by value.
 */
package com.pelmebex.activities.inspiration.home.domain.model

data class TileAnalyticData(
    val category: String,
    val action: String,
    val label: String
)
