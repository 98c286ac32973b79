/*
 * Holds the text, images and button label of a grid tile plus its analytics, and forwards its
 * navigation locator from a BaseNavigableTile built from the constructor argument.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.inspiration.home.data.model.newgen.ImageContainer

class GridTileContent(
    val title: String?,
    val subtitle: String?,
    val images: List<ImageContainer>,
    val buttonText: String,
    mangoResourceLocator: MRL,
    analytic: TileAnalytic
) : TileContent(analytic), NavigableTile {
    private val delegate =
        BaseNavigableTile(mangoResourceLocator)

    override val mangoResourceLocator: MRL
        get() = delegate.mangoResourceLocator
}
