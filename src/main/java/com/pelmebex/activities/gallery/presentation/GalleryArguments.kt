/*
 * Typed arguments for the gallery screen, with each property stored in a backing Bundle through
 * the bundled delegates. It can wrap an existing Bundle, be built from an initializer, or be
 * filled from explicit values, which are then written through the delegates.
 */
package com.pelmebex.activities.gallery.presentation

import android.os.Bundle
import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryType
import com.pelmebex.core.delegates.bundledEnum
import com.pelmebex.core.delegates.bundledInt
import com.pelmebex.core.delegates.bundledParcelableList
import com.pelmebex.core.delegates.bundledString
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider
import kotlin.collections.emptyList

class GalleryArguments : ExtrasBundleProvider {

    var references: List<ClothingRef> by bundledParcelableList()
        private set

    var titleResId: Int by bundledInt()
        private set

    var analytics: String by bundledString()
        private set

    /**
     * galleryType reads as NORMAL when the bundle holds no value. Unlike the other properties, its
     * setter is public.
     */
    var galleryType: GalleryType by bundledEnum(GalleryType::class, defaultValue = GalleryType.NORMAL)

    var carouselRefs: List<ClothingRef> by bundledParcelableList()
        private set


    constructor(targetBundle: Bundle) : super(targetBundle)

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)

    /**
     * Callers may omit carouselRefs, which is then stored as an empty list.
     */
    constructor(
        clothingRefs: List<ClothingRef>,
        titleResId: Int,
        analytics: String,
        galleryType: GalleryType,
        carouselRefs: List<ClothingRef> = emptyList()
    ) : super() {
        this.references = clothingRefs
        this.titleResId = titleResId
        this.analytics = analytics
        this.galleryType = galleryType
        this.carouselRefs = carouselRefs
    }

}
