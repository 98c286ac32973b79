/*
 * Builds a tile that shows a still image titled by a constant display name and navigates to the
 * web URL wrapped in WebViewMRL. Delegates supply the image and navigation parts, and TileContent
 * supplies the analytic.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

class WebViewContent(
    webUrl: String,
    imageUrl: String,
    displayName: String,
    analytic: TileAnalytic
) : StillImageTile by BaseStillImageTile(
    imageUrl,
    Simple.ConstantText(displayName)
), TileContent(analytic),
    NavigableTile by BaseNavigableTile(
        WebViewMRL(webUrl)
    ) {
    /**
     * Lists the title, subtitle, analytic and image URL but leaves out the web URL. Equality still
     * follows TileContent's tileId rule.
     */
    override fun toString(): String =
        "WebViewTileContent(" +
                "title='$title', " +
                "subtitle=$subtitle, " +
                "tileAnalytic='${analytic}', " +
                "imageUrl='$imageUrl'" +
                ")"
}
