/*
 * Pairs a garment preview with a carousel type, and every GarmentPreview member delegates to the
 * wrapped data.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.GarmentPreview

class BagCarouselItem(garmentData: GarmentPreview,
                               val itemType: BagCarouselItemType) : GarmentPreview by garmentData
