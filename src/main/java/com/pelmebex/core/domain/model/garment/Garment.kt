/*
 * Read-only garment model with identity, brand, descriptive text, colors and analytics, plus
 * extensions looked up by key. Brand id defaults to null, and partner status comes from the global
 * brand.
 */
package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.analytic.domain.GarmentAnalytic

interface Garment : ExtensionHolder<GarmentExtension> {

    val familyId: String

    val garmentId: String

    val globalBrand: GlobalBrand

    val overlayLabel: String?

    val mainImage: GarmentImage

    val numberOfColors: Int

    val numberOfSizes: Int

    val genre: String

    val brandId: String?
        get() = null

    val shortDescription: String

    val name: String

    val pricePerQuantity: String?

    val labels: List<String>

    val colors: List<GarmentColor>

    val analytics: GarmentAnalytic

    val isPartner: Boolean
        get() = globalBrand.isPartner
}
