package com.pelmebex.activities.inspiration.home.domain.model

import org.threeten.bp.ZonedDateTime

/**
 * Represents dedicated live shopping tile item.
 */
class LiveShoppingTileContent(
        val title: String,
        val imageUrl: String,
        val date: ZonedDateTime,
        url: String,
        analytic: TileAnalytic
) : TileContent(analytic),
    NavigableTile by BaseNavigableTile(WebViewMRL(url))
