/*
 * Separates gallery entries that carry a full ExtendedGarment from those holding only a
 * ClothingRef. Because the class is sealed, when checks over it can be exhaustive.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment

sealed class GalleryDetailItem {

    class InitializedItem(val garment: ExtendedGarment) : GalleryDetailItem()

    class Reference(val clothingRef: ClothingRef) : GalleryDetailItem()
}
