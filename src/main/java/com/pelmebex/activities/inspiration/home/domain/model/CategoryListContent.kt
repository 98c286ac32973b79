/*
 * A still-image tile that lists categories under a caller-chosen title and an optional subtitle;
 * it does not implement NavigableTile.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

class CategoryListContent(
    val categories: List<SimpleContent>,
    imageUrl: String,
    analytic: TileAnalytic,
    title: Simple,
    subtitle: Simple?
) : TileContent(analytic), StillImageTile {

    /**
     * A null subtitle becomes an empty constant text in the delegate.
     */
    private val stillImage = BaseStillImageTile(imageUrl, title, subtitle)

    override fun toString(): String =
        "CategoryListContent(categories=$categories, tileAnalytic='$analytic', displayName='$title', imageUrl='$imageUrl')"

    override val imageUrl: String get() = stillImage.imageUrl
    override val subtitle: Simple get() = stillImage.subtitle
    override val title: Simple get() = stillImage.title
}
