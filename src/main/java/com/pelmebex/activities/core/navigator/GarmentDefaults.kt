/*
 * Fills selector options with a garment's default size and color choices. The size helper scopes
 * its size options to the garment's clothing reference and takes sizes from the chosen color. It
 * also reads the size guide position from that color's extension. Both helpers run the caller's
 * extra block last.
 */
package com.pelmebex.activities.core.navigator

import com.pelmebex.activities.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.core.domain.model.garment.ExtraColorAttributesExtension
import com.pelmebex.activities.core.domain.model.garment.FullGarmentColor
import com.pelmebex.activities.core.domain.model.garment.SizeGuideMode
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.sheetselector.domain.model.ColorOptionsBuilder
import com.pelmebex.activities.sheetselector.domain.model.OptionsBuilder
import com.pelmebex.activities.sheetselector.domain.model.SizeOptionsBuilder

fun OptionsBuilder.garmentDefaultSizeSelectorOptions(
    garment: ExtendedGarment,
    selectedColor: FullGarmentColor,
    extraSizes: SizeOptionsBuilder.() -> Unit = {}
) {
    sizesForGarment(garment.clothingRef) {
        ProductDestinationFactory.setSizes(
            sizeOptionsBuilder = this,
            garment = garment,
            sizes = selectedColor.sizes
        )
        // Enables adding to the bag directly from a fit-analytics result for every garment that
        // uses these defaults.
        setCanAddToBagFromFitAnalytics(true)
        setupSelectorWithExtensions(selectedColor[ExtraColorAttributesExtension.Key])
        // Runs after the defaults, so anything the caller sets here replaces values set above.
        extraSizes()
    }
}

fun SizeOptionsBuilder.setupSelectorWithExtensions(extensions: ExtraColorAttributesExtension) {
    when (val sizeGuideMode = extensions.sizeGuideMode) {
        // When the size guide is disabled, no position is set and the builder keeps its own
        // default.
        SizeGuideMode.Disabled -> Unit
        is SizeGuideMode.Enabled -> setSizeGuidePosition(sizeGuideMode.position)
    }
}


fun OptionsBuilder.garmentDefaultColorSelectorOptions(
    garment: ExtendedGarment,
    extras: ColorOptionsBuilder.() -> Unit = {}
) {
    colors {
        ProductDestinationFactory.setColors(
            colorOptionsBuilder = this,
            colors = garment.colors,
            selectedColor = garment.selectedColor
        )
        // The garment's own selectedColor preselects an entry; callers that need another
        // preselection can change it here.
        extras()
    }
}
