package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.activities.core.analytic.domain.GarmentAnalytic

/**
 * Extensions are read by key through ExtensionHolder, for example GarmentMetadataExtension.Key.
 */
interface Garment : ExtensionHolder<GarmentExtension> {
    val familyId: String
    /**
     * The optional brand ID this garment belongs to.
     * Might be null meaning it belongs to the default brand.
     */
    val brandId: String?
        get() = null

    /**
     * Derived from globalBrand unless an implementation overrides it.
     */
    val isPartner: Boolean
        get() = globalBrand.isPartner
    val name: String
    val shortDescription: String
    val garmentId: String
    val genre: String
    val numberOfColors: Int
    val numberOfSizes: Int
    val colors: List<GarmentColor>
    val globalBrand: GlobalBrand
    val analytics: GarmentAnalytic
    val labels: List<String>?
    val overlayLabel: String?
    val mainImage: GarmentImage?
}
