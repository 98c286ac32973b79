/*
 * Holds the key trend items shown in one tile, with their titles and analytics.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.carousel.KeyTrendItem
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition

/**
 * Content containing a list of key trend items.
 */
class KeyTrendsContent(
    val halfTitle: String,
    val subtitle: TextDefinition,
    val items: List<KeyTrendItem>,
    analytic: TileAnalytic
) : TileContent(analytic) {
    /**
     * Starts as halfTitle wrapped as constant text; since it is a var, callers may replace it.
     */
    var title: TextDefinition = Simple.ConstantText(halfTitle)
}
