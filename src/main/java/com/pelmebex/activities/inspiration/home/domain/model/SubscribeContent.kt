/*
 * Holds a subscription campaign tile's title, subtitle, video and campaign id; its image URL and
 * display name are delegated to a BaseStillImageTile.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

class SubscribeContent(
        val contentTitle: String,
        val contentSubtitle: String?,
        val videoUrl: String,
        val campaignId: String,
        displayName: String,
        imageUrl: String,
        analytic: TileAnalytic
) : TileContent(
        analytic
), StillImageTile by BaseStillImageTile(
        imageUrl,
        Simple.ConstantText(displayName)
) {
    /**
     * The display name is printed through the delegated title property, not through a field of its
     * own.
     */
    override fun toString(): String {
        return "SubscribeContent(title='$contentTitle', subtitle=$contentSubtitle, videoUrl='$videoUrl', campaignId='$campaignId', tileAnalytic='$analytic', displayName='$title', imageUrl='$imageUrl')"
    }
}
