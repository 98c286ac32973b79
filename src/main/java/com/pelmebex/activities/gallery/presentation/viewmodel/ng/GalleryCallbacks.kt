/*
 * Declares the events a gallery view reports upward: a garment selected or added to the bag, a
 * loading change, a colour edit and an error.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

import com.pelmebex.activities.gallery.presentation.util.DatasetChange
import com.pelmebex.core.domain.model.garment.ExtendedGarment

interface GalleryCallbacks {
    fun onGarmentSelected(garment: ExtendedGarment)
    fun onGarmentAddedToBag(garment: ExtendedGarment)
    fun onLoading(loading : Boolean)
    fun onGarmentColorChanged(data: DatasetChange)
    fun onError(throwable: Throwable?)
}
