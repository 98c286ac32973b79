/*
 * Holds the gallery detail launch arguments in an extras bundle through property delegates. One
 * instance is built from values and written into an Intent, and another is built from an
 * ExtrasBundleInitializer to read them back. references exposes the list inside
 * clothingReferences.
 */
package com.pelmebex.activities.detail.presentation.view

import com.pelmebex.core.delegates.bundledBool
import com.pelmebex.core.delegates.bundledInt
import com.pelmebex.core.delegates.bundledParcelable
import com.pelmebex.core.delegates.bundledString
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class GalleryDetailOptions : ExtrasBundleProvider {

    /**
     * Reading this when the bundle has no value fails through error with an IllegalStateException,
     * so the references list is required.
     */
    private var clothingReferences by bundledParcelable<ClothingReferences> {
        error("This cannot be null")
    }

    internal var initialPosition by bundledInt()
    internal var productListName by bundledString()
    internal var hasBagToolbarOption by bundledBool()

    internal val references: List<ClothingRef> get() = clothingReferences.clothingRefs

    /**
     * JvmOverloads lets Java callers leave out hasBagToolbarOption, which then defaults to true.
     */
    @JvmOverloads
    constructor(
        clothingReferences: ClothingReferences,
        initialPosition: Int,
        productListName: String,
        hasBagToolbarOption: Boolean = true,
    ) {
        this.clothingReferences = clothingReferences
        this.initialPosition = initialPosition
        this.productListName = productListName
        this.hasBagToolbarOption = hasBagToolbarOption
    }

    /**
     * Reading constructor: the properties take their values from the initializer's bundle instead
     * of being assigned here.
     */
    constructor(initializer: ExtrasBundleInitializer) : super(initializer)
}
