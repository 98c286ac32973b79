/*
 * Bundles the listeners handed to gallery item view models together with a position. The public
 * constructor sets the index to -1, and withIndex is the only way to get another index, because
 * the full constructor is private.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import com.pelmebex.activities.gallery.presentation.BagAddListener
import com.pelmebex.activities.gallery.presentation.GarmentSelectedListener
import com.pelmebex.activities.gallery.presentation.util.ItemEditedListener

class GalleryItemParams private constructor(
    val listener: GarmentSelectedListener,
    val bagAddListener: BagAddListener,
    val index: Int,
    val itemEditedListener: ItemEditedListener? = null
) {
    constructor(
        listener: GarmentSelectedListener,
        bagAddListener: BagAddListener,
        itemEditedListener: ItemEditedListener? = null
    ) : this(
        listener, bagAddListener, -1, itemEditedListener
    )

    /**
     * Returns a new instance with the same listeners and leaves this one unchanged.
     */
    fun withIndex(idx: Int) = GalleryItemParams(
        listener = listener,
        bagAddListener = bagAddListener,
        index = idx,
        itemEditedListener = itemEditedListener
    )
}
