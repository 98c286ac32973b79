package com.pelmebex.core.domain.model.garment

interface GarmentPreview {
    val garmentId: String
    val colorId: String
    val name: String
    /**
     * In GarmentPrice, NaN fields mean the crossed out or lowest price is absent.
     */
    val price: GarmentPrice
    val imageUrl: String
    val labels: List<String>
    val overlayLabel: String?
    val clothingRef: ClothingRef
    val analytics: Map<String, String>

    /**
     * Set of P2P (product 2 product) relations of this garment.
     */
    val relatedGarments: List<RelatedProduct>
}
