/*
 * Simple XML container that collects inline image_outfit elements as ClothingImage entries and
 * ignores unknown XML.
 */
package com.pelmebex.activities.gallery.domain.model

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class ImageFilters(
    @field:ElementList(
        entry = "image_outfit",
        type = ClothingImage::class, inline = true, required = false
    )
    @param:ElementList(
        entry = "image_outfit",
        type = ClothingImage::class, inline = true, required = false
    )
    var outfitImages: MutableList<ClothingImage> = mutableListOf()
)
