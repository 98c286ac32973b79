/*
 * A single category shown as a still image that navigates to a section. The display name serves
 * both as the tile title and as the first SectionMRL argument, and the section UUID is the second.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

class HighlightedCategoryContent(
    displayName: String,
    imageUrl: String,
    sectionUUID: String,
    analytic: TileAnalytic
) : TileContent(analytic), StillImageTile, NavigableTile {

    /**
     * No subtitle is passed, so subtitle reads as empty text.
     */
    private val stillImage = BaseStillImageTile(imageUrl, Simple.ConstantText(displayName))
    private val navigable = BaseNavigableTile(SectionMRL(displayName, sectionUUID))

    override fun toString(): String =
        "HighlightedCategoryContent(tileAnalytic='$analytic', displayName='$title', imageUrl='$imageUrl', mangoResourceLocator='$mangoResourceLocator')"

    override val imageUrl: String get() = stillImage.imageUrl

    override val title: Simple get() = stillImage.title

    override val subtitle: Simple get() = stillImage.subtitle

    override val mangoResourceLocator: MRL get() = navigable.mangoResourceLocator
}
