/*
 * Typed view over a Bundle of activity extras. Each property is a delegate that reads and writes
 * one entry, so the object can be built from an existing bundle or from plain values and then
 * written into an Intent.
 */
package com.pelmebex.activities.detail.presentation.view

import android.os.Bundle

import com.pelmebex.core.delegates.bundledBool
import com.pelmebex.core.delegates.bundledParcelable
import com.pelmebex.core.delegates.bundledParcelableList
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class FitAnalyticsActivityOptions : ExtrasBundleProvider {

    constructor(targetBundle: Bundle = Bundle()) : super(targetBundle)

    constructor(
        initialRef: ClothingRef,
        addToCartRequest: Boolean,
        availableSizes: List<SizeAvailability>
    ) : super() {
        this.initialRef = initialRef
        this.addToCartRequest = addToCartRequest
        this.sizesAvailability = availableSizes
    }

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)

    /**
     * The shortcut constructors default to add-to-cart requested and an empty size list.
     */
    constructor(initialRef: ClothingRef) : this(initialRef, addToCartRequest = true, availableSizes = emptyList())

    constructor(initialRef: ClothingRef, addToCartRequest: Boolean) : this(
        initialRef,
        addToCartRequest,
        availableSizes = emptyList()
    )

    /**
     * Reading initialRef throws IllegalArgumentException when the bundle lacks it, so a
     * bundle-based construction must already contain it.
     */
    var initialRef: ClothingRef by bundledParcelable {
        throw IllegalArgumentException("Initial reference is not optional")
    }
        private set

    var addToCartRequest: Boolean by bundledBool()
        private set

    var sizesAvailability: List<SizeAvailability> by bundledParcelableList()
        private set
}
