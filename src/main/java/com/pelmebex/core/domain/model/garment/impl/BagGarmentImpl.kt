/*
 * Models a bag garment whose details follow one selected color and size id. The selected color,
 * looked up among the full color entries, supplies the clothing reference, price, main image and
 * analytics. Analytics event data and default mappings pass first through the color's analytic
 * extender, then through the size's. Extension lookups and the extended copy are handed to other
 * code.
 */
package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.defaultMappings
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ColorAnalyticExtender
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.ExtensionKey
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentColor
import com.pelmebex.core.domain.model.garment.GarmentExtension
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.domain.model.garment.SizeAnalyticExtender
import com.pelmebex.core.domain.model.garment.disabledAnalyticExtender
import com.pelmebex.core.domain.model.garment.emptyExtensions
import com.pelmebex.core.domain.model.garment.searchSelfSize
import java.util.Date

/**
 * Construction fails unless colors holds a FullGarmentColor whose id equals selectedColorId,
 * because clothingRef reads selectedColor eagerly.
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
    private val analyticsEventsData: Map<String, Any>,
    override val familyId: String,
    override val genre: String,
    override val itemStatus: Int,
    override val modificationDate: Date,
    override val numberOfColors: Int = 0,
    override val numberOfSizes: Int = 0,
    override val overlayLabel: String? = null,
    override val pricePerQuantity: String? = null,
    override val extensions: Map<ExtensionKey<out GarmentExtension>, GarmentExtension> = emptyExtensions()
) : BagGarment {

    /**
     * Must stay declared above clothingRef: that initializer evaluates this lazy value, and a
     * delegate declared below it would not yet be set. Throws NoSuchElementException when no full
     * color matches.
     */
    override val selectedColor by lazy {
        colors
            .filterIsInstance<FullGarmentColor>()
            .first { it.id == selectedColorId }
    }

    // A size id of -1 means no size is selected
    override val clothingRef = ClothingRef(
        garmentId, selectedColorId,
        if (INVALID_SIZE_ID != selectedSizeId) selectedSizeId else null,
        selectedColor.selectedLookId
    )

    /**
     * Computed once, on first access; the color extender is mandatory, and the !! throws if the
     * selected color lacks one.
     */
    override val analytics: GarmentAnalytic by lazy {
        val colorExt = selectedColor.get(ColorAnalyticExtender.Key)!!
        // When the selected color has no size with this id, for example -1 for no size, or that
        // size has no extender, a disabled extender is used instead.
        val sizeExt = selectedColor.searchSelfSize(selectedSizeId)
            ?.get(SizeAnalyticExtender.Key)
            ?: disabledAnalyticExtender()

        // Color extension runs before size extension for both the event data and the mappings, so
        // the size extender receives output already extended by the color extender.
        defaultAnalyticsForMap(
            analyticsEventsData
                .let(colorExt::extendAnalyticData)
                .let(sizeExt::extendAnalyticData),
            defaultMappings()
                .let(colorExt::extendMappings)
                .let(sizeExt::extendMappings)
        )
    }

    override fun <T : GarmentExtension> get(key: ExtensionKey<T>): T = getWithCuratedDefaults(key)

    /**
     * The copy keeps the current color and size selection.
     */
    override fun copyAsExtended(): ExtendedGarment = ExtendedGarmentImpl(this, selectedColorId, selectedSizeId)

    /**
     * Price, like the main image below, always comes from the selected color, not from the garment
     * itself.
     */
    override fun findPrice(): GarmentPrice = selectedColor.price

    override val mainImage: GarmentImage
        get() = selectedColor.mainImage

    override fun toString(): String = "BagGarmentImpl(garmentId='$garmentId', shortDescription='$shortDescription', clothingRef=$clothingRef)"

}
