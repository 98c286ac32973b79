/*
 * Immutable GarmentPreview value; the data class supplies equality, hashCode and copy, and an
 * omitted overlay label or related-garment list defaults to null or an empty list.
 */
package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.RelatedProduct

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
    override val relatedGarments: List<RelatedProduct> = listOf(),
) : GarmentPreview
