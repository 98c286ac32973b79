/*
 * Supplies shared analytics values for the garment gallery: constants, one category source built
 * once and reused, and label sources made from a garment or from the gallery display mode.
 */
package com.pelmebex.activities.gallery.analytic

import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.domain.model.garment.ExtendedGarment

object GalleryAnalyticScope {

    const val CATEGORY_CLOTHING_LIST_VALUE = "listado de prendas"
    const val LOCATION_LIST = "listado"

    /**
     * GalleryListAnalyticsClient uses this as its analyticReportStep.
     */
    const val GALLERY_TRACK_SIZE = 4

    private val LIST_CATEGORY_SOURCE = AnalyticSourceFactories.constantCategory("listado de prendas")

    fun listCategory(): AnalyticCategorySource = LIST_CATEGORY_SOURCE

    fun clothingRefLabelFromGarment(garment: ExtendedGarment): AnalyticLabelSource {
        // stripSize is applied to the clothing reference before it becomes the label.
        return AnalyticSourceFactories.clothingRefLabel(garment.clothingRef.stripSize())
    }

    fun galleryModeLabel(mode: GalleryModeVM.Mode): AnalyticLabelSource {
        // SINGLE_COLUMN maps to "1", and every other mode maps to "2".
        return AnalyticSourceFactories.constantLabel(if (mode == GalleryModeVM.Mode.SINGLE_COLUMN) "1" else "2")
    }

}
