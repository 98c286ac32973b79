/*
 * Models a bag garment whose catalog fields come in through the constructor while
 * selection-dependent values are derived from the selected color. The clothing reference is built
 * eagerly at construction, but the selected color and analytics are computed lazily on first
 * access. The main image and price both read the selected color, so they depend on that lookup
 * succeeding.
 */
package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.defaultMappings
import com.pelmebex.activities.core.domain.model.garment.BagGarment
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.domain.model.garment.ColorAnalyticExtender
import com.pelmebex.activities.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.core.domain.model.garment.ExtensionKey
import com.pelmebex.activities.core.domain.model.garment.FullGarmentColor
import com.pelmebex.activities.core.domain.model.garment.GarmentColor
import com.pelmebex.activities.core.domain.model.garment.GarmentExtension
import com.pelmebex.activities.core.domain.model.garment.GarmentImage
import com.pelmebex.activities.core.domain.model.garment.GarmentPrice
import com.pelmebex.activities.core.domain.model.garment.GlobalBrand
import com.pelmebex.activities.core.domain.model.garment.SizeAnalyticExtender
import com.pelmebex.activities.core.domain.model.garment.disabledAnalyticExtender
import com.pelmebex.activities.core.domain.model.garment.emptyExtensions
import com.pelmebex.activities.core.domain.model.garment.searchSelfSize
import java.util.Date

/**
 * As a data class, equality and copy cover only the constructor parameters, so the lazy
 * selectedColor and analytics are never compared and are recomputed per copy.
 */
data class BagGarmentImpl(
    override val garmentId: String,
    override val name: String,
    override val shortDescription: String,
    override val selectedColorId: String,
    override val selectedSizeId: Int,
    override val storageId: String,
    override val colors: List<GarmentColor>,
    override val labels: List<String>,
    override val globalBrand: GlobalBrand,
    private val analyticsEventsData: Map<String, Any?>,
    override val familyId: String,
    override val genre: String,
    override val itemStatus: Int,
    override val modificationDate: Date,

    override val numberOfColors: Int = 0,
    override val numberOfSizes: Int = 0,
    override val overlayLabel: String? = null,

    override val extensions: Map<ExtensionKey<out GarmentExtension>, GarmentExtension> = emptyExtensions(),
) : BagGarment {
    // A size id of -1 means no size is selected
    override val clothingRef: ClothingRef =
        ClothingRef(garmentId = garmentId, colorId = selectedColorId, sizeId = selectedSizeId.takeIf { it != -1 })

    override val selectedColor: FullGarmentColor by lazy {
        // Precondition: colors must hold a FullGarmentColor whose id equals selectedColorId,
        // otherwise first throws NoSuchElementException on first access.
        colors.filterIsInstance<FullGarmentColor>().first { it.id == selectedColorId }
    }

    override val analytics: GarmentAnalytic by lazy {
        val colorExtender = selectedColor[ColorAnalyticExtender]
        // When searchSelfSize finds no size for the selected color, a disabled extender is used so
        // the chain below still runs.
        val sizeExtender = searchSelfSize(selectedColor, selectedSizeId)?.get(SizeAnalyticExtender) ?: disabledAnalyticExtender()
        // Null values are dropped first, e.g. {"a" to 1, "b" to null} becomes {"a" to 1}; then the
        // color extender runs and the size extender is applied on its output, and mappings follow
        // the same order starting from defaultMappings().
        defaultAnalyticsForMap(
            sizeExtender.extendAnalyticData(
                colorExtender.extendAnalyticData(
                    analyticsEventsData.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            ),
            sizeExtender.extendMappings(colorExtender.extendMappings(defaultMappings()))
        )
    }

    /**
     * Reading this triggers the lazy selectedColor lookup, so it carries the same precondition.
     */
    override val mainImage: GarmentImage
        get() = selectedColor.mainImage

    /**
     * Returns null whenever the selected color has no price.
     */
    override fun findPrice(): GarmentPrice? = selectedColor.price

    /**
     * Wraps this instance with the current color and size ids; a later copy of this garment is not
     * reflected in the wrapper.
     */
    override fun copyAsExtended(): ExtendedGarment = ExtendedGarmentImpl(
        decoratedGarment = this,
        selectedColorId = selectedColorId,
        selectedSizeId = selectedSizeId
    )

    /**
     * Prints only the identifying fields instead of every constructor parameter.
     */
    override fun toString(): String {
        return "BagGarmentImpl(garmentId='$garmentId', shortDescription='$shortDescription', clothingRef=$clothingRef)"
    }

    override fun <T : GarmentExtension> get(key: ExtensionKey<T>): T = getWithCuratedDefaults(key)
}
