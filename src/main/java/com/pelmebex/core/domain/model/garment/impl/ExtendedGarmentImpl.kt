/*
 * Holds a garment with one chosen color and an optional size, and builds its analytics payload
 * from that choice. Secondary constructors copy another garment and take its analytics as an
 * exported normalized map, which seeds the new event data. The selected color is resolved once,
 * lazily, from the full colors. Both clothingRef and analytics read that cached color, so
 * selectedColorId is expected to match a full color.
 */
package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.defaultMappings
import com.pelmebex.core.domain.model.garment.AnalyticExtender
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ColorAnalyticExtender
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.ExtensionKey
import com.pelmebex.core.domain.model.garment.ExtraColorAttributesExtension
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.GarmentColor
import com.pelmebex.core.domain.model.garment.GarmentExtension
import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.domain.model.garment.SizeAnalyticExtender
import com.pelmebex.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.core.domain.model.garment.disabledAnalyticExtender
import com.pelmebex.core.domain.model.garment.emptyExtensions
import com.pelmebex.core.domain.model.garment.fullColors
import com.pelmebex.core.domain.model.garment.searchSelfSize

import timber.log.Timber

/**
 * linkedId defaults to garmentId and no secondary constructor sets it, so copies start with
 * linkedId equal to their own garmentId; mappings likewise fall back to defaultMappings().
 */
data class ExtendedGarmentImpl(
    override val garmentId: String,
    override val name: String,
    override val shortDescription: String = name,
    override val familyId: String,
    override val selectedColorId: String,
    override val selectedSizeId: Int,
    override val colors: List<GarmentColor>,
    override val labels: List<String> = listOf(),
    private val analyticsEventsData: Map<String, Any> = mapOf(),
    override val genre: String,
    override val brandId: String? = null,
    override val globalBrand: GlobalBrand = defaultGlobalBrand(),
    override val numberOfColors: Int = 0,
    override val numberOfSizes: Int = 0,
    override val extensions: Map<ExtensionKey<out GarmentExtension>, GarmentExtension> = emptyExtensions(),
    private val mappings: List<Pair<String, AnalyticDataAccessor>> = defaultMappings(),
    val linkedId: String = garmentId
) : ExtendedGarment {
    init {
        // Only FullGarmentColor entries are counted, so an id that matches a plain GarmentColor
        // still counts as missing.
        val selectedColorCount = colors.filterIsInstance<FullGarmentColor>().count { it.id == selectedColorId }
        // Zero matches or duplicates (two entries with id "red" give a count of 2) are only
        // logged, not rejected, so construction still succeeds.
        if (selectedColorCount != 1) {
            Timber.e("Selected color must exist in the given colors, and must be unique")
        }
    }
    /**
     * Computed on first access and then cached; if no full color has the selected id it falls back
     * to the first full color, keeping reads working after the init check has only logged.
     */
    private val _selectedColor by lazy {
        this.fullColors.firstOrNull { it.id == selectedColorId } ?: fullColors.first()
    }
    override val selectedColor get() = _selectedColor
    /**
     * INVALID_SIZE_ID marks that no size is chosen and becomes a null size in the ref; reading
     * this forces the lazy selected-color lookup.
     */
    override val clothingRef get() = ClothingRef(garmentId, selectedColorId, if (INVALID_SIZE_ID != selectedSizeId) selectedSizeId else null, _selectedColor.selectedLookId)
    /**
     * Returns this garment's own extension for the key, or the shared default one when it has
     * none.
     */
    override fun <T : GarmentExtension> get(key: ExtensionKey<T>): T = this.getWithCuratedDefaults(key)
    /**
     * Built once on first access; the color extender runs before the size extender on both the
     * event data and the mappings, so the size extender sees data already extended for color.
     */
    override val analytics: GarmentAnalytic by lazy {
        val colorAnalyticExtender = selectedColor[ColorAnalyticExtender.Key]
        // Uses the selected color's size with this id; when no such size is found, or it gives no
        // extender, a disabled extender takes its place.
        val sizeAnalyticExtender: AnalyticExtender = selectedColor.searchSelfSize(selectedSizeId)
            ?.get(SizeAnalyticExtender.Key)
            ?: disabledAnalyticExtender()
        analyticsEventsData
            .run(colorAnalyticExtender::extendAnalyticData)
            .run(sizeAnalyticExtender::extendAnalyticData)
            .run {
                // The extended event map (this) and the extended mappings are combined into the
                // final GarmentAnalytic.
                defaultAnalyticsForMap(this, mappings
                    .run(colorAnalyticExtender::extendMappings)
                    .run(sizeAnalyticExtender::extendMappings)
                )
            }
    }

    /**
     * Copies another extended garment, exporting its computed analytics back into raw event data,
     * while mappings and linkedId take their defaults instead of the source's values.
     */
    constructor(otherGarment: ExtendedGarment) : this(
        garmentId = otherGarment.garmentId,
        name = otherGarment.name,
        shortDescription = otherGarment.shortDescription,
        familyId = otherGarment.familyId,
        selectedColorId = otherGarment.selectedColorId,
        selectedSizeId = otherGarment.selectedSizeId,
        colors = otherGarment.colors,
        labels = otherGarment.labels,
        analyticsEventsData = otherGarment.analytics.exportNormalizedMap(),
        genre = otherGarment.genre,
        brandId = otherGarment.brandId,
        globalBrand = otherGarment.globalBrand,
        numberOfColors = otherGarment.numberOfColors,
        numberOfSizes = otherGarment.numberOfSizes,
        extensions = otherGarment.extensions
    )

    /**
     * Selects a color without a size by passing INVALID_SIZE_ID.
     */
    constructor(otherGarment: Garment, selectedColor: String) : this(otherGarment,
        selectedColor,
        INVALID_SIZE_ID
    )

    /**
     * Rebases a plain Garment onto an explicitly chosen color and size, ignoring whatever
     * selection the source held.
     */
    constructor(
        otherGarment: Garment,
        selectedColor: String,
        selectedSize: Int = INVALID_SIZE_ID
    ) : this(
        garmentId = otherGarment.garmentId,
        name = otherGarment.name,
        shortDescription = otherGarment.shortDescription,
        familyId = otherGarment.familyId,
        selectedColorId = selectedColor,
        selectedSizeId = selectedSize,
        colors = otherGarment.colors,
        labels = otherGarment.labels,
        analyticsEventsData = otherGarment.analytics.exportNormalizedMap(),
        genre = otherGarment.genre,
        brandId = otherGarment.brandId,
        globalBrand = otherGarment.globalBrand,
        numberOfColors = otherGarment.numberOfColors,
        numberOfSizes = otherGarment.numberOfSizes,
        extensions = otherGarment.extensions
    )

    /**
     * Read from the selected color's extra-attributes extension on every access, not cached.
     */
    override val overlayLabel: String?
        get() = selectedColor[ExtraColorAttributesExtension.Key].overlayLabel

    override val pricePerQuantity: String?
        get() = selectedColor.price.pricePerQuantity

    /**
     * Replaces the generated data-class toString with a short form; including clothingRef triggers
     * the lazy selected-color lookup.
     */
    override fun toString(): String {
        return "ExtendedGarmentImpl(garmentId='$garmentId', shortDescription='$shortDescription', clothingRef=$clothingRef)"
    }
}
