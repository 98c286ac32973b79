/*
 * A catalogue tile holding its entries, shown as a still image and navigating through a
 * CatalogueMRL built from the display name and JSON URL. Image and text properties forward to one
 * delegate and the locator to another.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

class CatalogueContent(

        val entries: List<SimpleContent>,
        displayName: String,
        imageUrl: String,
        jsonUrl: String,
        analytic: TileAnalytic

) : TileContent(analytic), StillImageTile, NavigableTile {

    private val stillImage = BaseStillImageTile(imageUrl, Simple.ConstantText(displayName))
    /**
     * The display name becomes the MRL title and the JSON URL its target.
     */
    private val navigable = BaseNavigableTile(CatalogueMRL(displayName, jsonUrl))

    override fun toString(): String =
            "CatalogueContent(entries=$entries, tileAnalytic='$analytic', displayName='$title', imageUrl='$imageUrl', mangoResourceLocator='$mangoResourceLocator')"

    override val imageUrl: String get() = stillImage.imageUrl

    override val title: Simple get() = stillImage.title

    override val subtitle: Simple get() = stillImage.subtitle

    override val mangoResourceLocator: MRL get() = navigable.mangoResourceLocator
}
