/*
 * A brand tile shown as a still image, identified by a shop ID and an optional brand ID; its
 * title, image and subtitle come from a BaseStillImageTile delegate.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple

class BrandContent(
        val shopId: String,
        val brandId: String?,
        displayName: String,
        imageUrl: String?,
        analytic: TileAnalytic
) : TileContent(analytic), StillImageTile {

    private val stillImage = BaseStillImageTile(imageUrl, Simple.ConstantText(displayName))

    override fun toString(): String =
            "BrandContent(shopId='$shopId', brandId=$brandId, tileAnalytic='$analytic', displayName='$title', imageUrl='$imageUrl')"

    override val imageUrl: String get() = stillImage.imageUrl

    override val title: Simple get() = stillImage.title

    override val subtitle: Simple get() = stillImage.subtitle

    /**
     * Builds a big variant in which the brand name moves to overlayLabel and the title becomes a
     * fixed string resource; a null imageUrl has already become an empty string here.
     */
    fun toBigStillImage(): BigStillImageTile =
            BaseStillImageTile(stillImage.imageUrl, Simple.ResourceString(R.string.tile_lines_title),
                    overlayLabel = stillImage.title)
}
