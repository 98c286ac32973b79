/*
 * Holds the immutable data shown for one garment preview, implementing GarmentPreview with value
 * equality and copy from the data class.
 */
package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.domain.model.garment.GarmentPreview
import com.pelmebex.activities.core.domain.model.garment.GarmentPrice
import com.pelmebex.activities.core.domain.model.garment.RelatedProduct

/**
 * Overlay label defaults to null and related garments to an empty list, so callers may omit both.
 */
data class GarmentPreviewImpl(
    override val garmentId: String,
    override val colorId: String,
    override val price: GarmentPrice,
    override val imageUrl: String,
    override val name: String,
    override val clothingRef: ClothingRef,
    override val analytics: Map<String, String>,
    override val labels: List<String>,
    override val overlayLabel: String? = null,
    override val relatedGarments: List<RelatedProduct> = emptyList()
) : GarmentPreview
