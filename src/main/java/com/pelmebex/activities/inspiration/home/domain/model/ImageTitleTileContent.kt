/*
 * A navigable tile with plain-string image, button text and a nullable title, which takes its
 * locator from the caller instead of building one.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class ImageTitleTileContent(
    val title: String?,
    val buttonText: String,
    val imageUrl: String,
    mangoResourceLocator: MRL,
    analytic: TileAnalytic
) : TileContent(analytic), NavigableTile {

    private val navigable = BaseNavigableTile(mangoResourceLocator)

    override val mangoResourceLocator: MRL get() = navigable.mangoResourceLocator
}
