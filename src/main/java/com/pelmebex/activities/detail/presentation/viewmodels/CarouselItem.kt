/*
 * Pairs a garment preview with its parent reference and carousel type, and forwards every
 * GarmentPreview member to that preview.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview

class CarouselItem(
    val parentRef: ClothingRef,
    garmentData: GarmentPreview,
    val itemType: DetailCarouselItemType
) : GarmentPreview by garmentData
