/*
 * Defines a tile that is both a carousel of garment previews and a navigable link to a section,
 * both built from the same title.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.GarmentPreview

/**
 * The section UUID becomes the SectionMRL target, and the title is reused as that locator's title.
 */
class NewNowContent(
        title: String,
        source: CarouselDataSource<GarmentPreview>,
        sectionUUID: String,
        analytic: TileAnalytic
) : TileContent(analytic),
    CarouselTile<GarmentPreview> by BaseCarouselTile(
            CarouselItemType.HomeCarouselItemType.NewNow,
            source,
            Simple.ConstantText(title)),
    NavigableTile by BaseNavigableTile(SectionMRL(
            title = title,
            target = sectionUUID
    ))
