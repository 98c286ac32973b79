/*
 * A big still-image tile that navigates to a section. The label, title and optional subtitle
 * become constant texts, and the id becomes the second SectionMRL argument beside the title.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.bindingadapter.Simple

class InspirationalItemContent(
    label: String, analytic: TileAnalytic, id: String, image: String, title: String, subtitle: String?
) : TileContent(analytic), BigStillImageTile, NavigableTile {

    /**
     * A null subtitle stays null through let, so the delegate replaces it with an empty text.
     */
    private val stillImage = BaseStillImageTile(image,
        Simple.ConstantText(title),
        subtitle?.let { Simple.ConstantText(it) },
        overlayLabel = Simple.ConstantText(label))
    private val navigable = BaseNavigableTile(SectionMRL(title, id))

    override val imageUrl: String get() = stillImage.imageUrl

    override val title: Simple get() = stillImage.title

    override val subtitle: Simple get() = stillImage.subtitle

    override val overlayLabel: Simple get() = stillImage.overlayLabel

    override val mangoResourceLocator: MRL get() = navigable.mangoResourceLocator
}
