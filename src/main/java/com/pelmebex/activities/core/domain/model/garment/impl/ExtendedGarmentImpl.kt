/*
 * Models a garment with one chosen colour and size, built directly or copied from another Garment
 * or ExtendedGarment. Construction checks that the chosen colour id matches exactly one full
 * colour. The selected colour and the analytics object are then computed lazily on first use and
 * cached. Analytics start from the raw event map and the mappings, which the selected colour's
 * extender and then the selected size's extender each rewrite. Extension lookups fall back to
 * curated defaults through getWithCuratedDefaults.
 */
package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.defaultMappings
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.domain.model.garment.ColorAnalyticExtender
import com.pelmebex.activities.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.core.domain.model.garment.ExtensionKey
import com.pelmebex.activities.core.domain.model.garment.ExtraColorAttributesExtension
import com.pelmebex.activities.core.domain.model.garment.FullGarmentColor
import com.pelmebex.activities.core.domain.model.garment.Garment
import com.pelmebex.activities.core.domain.model.garment.GarmentColor
import com.pelmebex.activities.core.domain.model.garment.GarmentExtension
import com.pelmebex.activities.core.domain.model.garment.GlobalBrand
import com.pelmebex.activities.core.domain.model.garment.SizeAnalyticExtender
import com.pelmebex.activities.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.activities.core.domain.model.garment.disabledAnalyticExtender
import com.pelmebex.activities.core.domain.model.garment.emptyExtensions
import com.pelmebex.activities.core.domain.model.garment.fullColors
import com.pelmebex.activities.core.domain.model.garment.searchSelfSize

data class ExtendedGarmentImpl(override val garmentId: String,
                               override val name: String,
                               override val shortDescription: String,
                               override val familyId: String,
                               override val selectedColorId: String,
                               override val selectedSizeId: Int,
                               override val colors: List<GarmentColor>,
                               override val labels: List<String>,
                               private val analyticsEventsData: Map<String, Any>,
                               override val genre: String,
                               override val brandId: String? = null,
                               override val globalBrand: GlobalBrand = defaultGlobalBrand(),
                               override val numberOfColors: Int = 0,
                               override val numberOfSizes: Int = 0,
                               override val extensions: Map<ExtensionKey<out GarmentExtension>, GarmentExtension> = emptyExtensions(),
                               private val mappings: List<Pair<String, AnalyticDataAccessor>> = defaultMappings()) : ExtendedGarment {

    /**
     * Resolved once, on the first read of selectedColor; first throws if fullColors holds no entry
     * with selectedColorId.
     */
    private val _selectedColor: FullGarmentColor by lazy {
        fullColors.first { it.id == selectedColorId }
    }

    init {
        // Only FullGarmentColor entries count, so other colour kinds never satisfy the check; for
        // ids [A, B, A] and selectedColorId A the count is 2, and require throws
        // IllegalArgumentException.
        val validSelectedColor = colors.filterIsInstance(FullGarmentColor::class.java).count { it.id == selectedColorId } == 1
        require(validSelectedColor) { "Selected color must exist in the given colors, and must be unique" }
    }

    /**
     * The extenders are nested with colour inside size: the colour extender rewrites
     * analyticsEventsData and mappings first, and the size extender then rewrites that output, so
     * it sees whatever the colour extender added.
     */
    override val analytics: GarmentAnalytic by lazy {
        val colorExtension = selectedColor[ColorAnalyticExtender.Key]
        // Size analytics fall back to a disabled extender when the selected size is unknown
        val sizeExtension = (selectedColor.searchSelfSize(selectedSizeId))?.get(SizeAnalyticExtender.Key) ?: disabledAnalyticExtender()
        defaultAnalyticsForMap(
            data = sizeExtension.extendAnalyticData(colorExtension.extendAnalyticData(analyticsEventsData)),
            mappings = sizeExtension.extendMappings(colorExtension.extendMappings(mappings))
        )
    }

    /**
     * Copies another ExtendedGarment and re-feeds its analytics as a normalized map; mappings are
     * not passed, so the copy uses defaultMappings().
     */
    constructor(otherGarment: ExtendedGarment) : this(
        otherGarment.garmentId, otherGarment.name, otherGarment.shortDescription,
        otherGarment.familyId,
        otherGarment.selectedColorId, otherGarment.selectedSizeId, otherGarment.colors, otherGarment.labels.orEmpty(),
        otherGarment.analytics.exportNormalizedMap(),
        otherGarment.genre,
        otherGarment.brandId, otherGarment.globalBrand, otherGarment.numberOfColors, otherGarment.numberOfSizes,
        otherGarment.extensions
    )

    @JvmOverloads
    constructor(otherGarment: Garment, selectedColor: String, selectedSize: Int = INVALID_SIZE_ID) : this(
        otherGarment.garmentId, otherGarment.name, otherGarment.shortDescription,
        otherGarment.familyId,
        selectedColor, selectedSize, otherGarment.colors,
        otherGarment.labels.orEmpty(), otherGarment.analytics.exportNormalizedMap(),
        otherGarment.genre,
        otherGarment.brandId, otherGarment.globalBrand, otherGarment.numberOfColors, otherGarment.numberOfSizes,
        otherGarment.extensions
    )

    override val selectedColor: FullGarmentColor
        get() = _selectedColor

    /**
     * Built anew on each read; an INVALID_SIZE_ID size becomes null in the reference.
     */
    override val clothingRef: ClothingRef
        get() = ClothingRef(
            garmentId,
            selectedColorId,
            selectedSizeId.takeIf { INVALID_SIZE_ID != it },
            selectedColor.selectedLookId
        )

    override val overlayLabel: String?
        get() = selectedColor[ExtraColorAttributesExtension.Key].overlayLabel

    /**
     * Looks in this garment's extensions first, then in the shared default map; see
     * getWithCuratedDefaults.
     */
    override fun <T : GarmentExtension> get(key: ExtensionKey<T>): T = getWithCuratedDefaults(key)

    /**
     * Reading clothingRef here forces selectedColor to resolve, so toString can throw if the
     * colour lookup fails.
     */
    override fun toString(): String {
        return "ExtendedGarmentImpl(garmentId='$garmentId', shortDescription='$shortDescription', clothingRef=$clothingRef)"
    }
}
