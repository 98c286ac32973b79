/*
 * Sealed choice of gallery source: either a section id, or explicit clothing references with an
 * analytics string.
 */
package com.pelmebex.activities.gallery.domain.model

import com.pelmebex.core.domain.model.garment.ClothingRef

sealed class GalleryRequest {
    class Section(val sectionId: String) : GalleryRequest()

    class References(val clothingRef: List<ClothingRef>, val analytics: String) :
        GalleryRequest()
}
