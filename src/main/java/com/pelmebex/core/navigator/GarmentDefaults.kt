/*
 * Extension functions that fill the product selector builders with a garment's defaults.
 * sizesForGarment and colors open the size and colour sections, and the ProductDestinationFactory
 * helpers load their data. Caller lambdas run last inside each section, so they can add to or
 * override what the defaults set.
 */
package com.pelmebex.core.navigator

import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.sheetselector.domain.model.ColorOptionsBuilder
import com.pelmebex.activities.sheetselector.domain.model.OptionsBuilder
import com.pelmebex.activities.sheetselector.domain.model.SizeOptionsBuilder
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentSizeGuideExtension
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.SizeGuideMode

/**
 * Sets up the size selector from the sizes of the selected colour and an optional preselected
 * size.
 */
fun OptionsBuilder.garmentDefaultSizeSelectorOptions(
    garment: ExtendedGarment,
    selectedColor: FullGarmentColor,
    selectedSize: SelfSize? = null,
    productDisclaimer: String = "",
    extraSizes: SizeOptionsBuilder.() -> Unit = {},
) {
    sizesForGarment(garment.clothingRef) {
        with(ProductDestinationFactory) {
            // Sizes come from the selected colour rather than the whole garment, so the offered
            // list changes with the chosen colour.
            setSizes(garment, selectedColor.sizes)
            // With no preselected size, nothing is marked selected.
            selectedSize?.let {
                setSelected(garment, it)
            }
        }
        setupSelectorWithExtensions(garment.get(GarmentSizeGuideExtension))
        setDisclaimer(productDisclaimer)
        // Runs after the size guide and disclaimer are set, so caller additions come last.
        extraSizes()
    }
}

fun SizeOptionsBuilder.setupSelectorWithExtensions(extensions: GarmentSizeGuideExtension){
    // The when covers both modes; Disabled leaves the builder untouched.
    when(extensions.sizeGuideMode){
        SizeGuideMode.Disabled -> { }
        SizeGuideMode.Enabled -> {
            enableSizeGuide()
        }
    }
}

/**
 * Sets up the color selector with every color of the garment, its selected color preselected;
 * [extras] runs after the defaults.
 */
fun OptionsBuilder.garmentDefaultColorSelectorOptions(
    garment: ExtendedGarment,
    extras: ColorOptionsBuilder.() -> Unit = {}
) {
    colors {
        with(ProductDestinationFactory) {
            // Preselects garment.selectedColor among all of the garment's colours.
            setColors(garment.colors, garment.selectedColor)
        }
        extras()
    }
}
