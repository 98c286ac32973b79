/*
 * Fills an OptionsBuilder with the default size selector options for a garment in a given color,
 * through the garmentDefaultSizeSelectorOptions extension; ChooseSizeDestination uses it as its
 * options block.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.sheetselector.domain.model.OptionsBuilder
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.navigator.garmentDefaultSizeSelectorOptions

class ChooseSizeOptions(val garment: ExtendedGarment, val color: FullGarmentColor) : (OptionsBuilder)-> Unit {
    override fun invoke(options: OptionsBuilder) {
        options.garmentDefaultSizeSelectorOptions(garment, color)
    }
}
