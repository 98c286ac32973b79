/*
 * Fills an OptionsBuilder with the default size-selector options for one garment, taking the
 * selected color from that same garment.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.sheetselector.domain.model.OptionsBuilder
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.garmentDefaultSizeSelectorOptions

internal class SizeSelectorOptionsConfigurer(
    private val garment: ExtendedGarment,
    private val disclaimer: String?,
) : (OptionsBuilder) -> Unit {
    override fun invoke(builder: OptionsBuilder) {
        builder.garmentDefaultSizeSelectorOptions(
            garment = garment,
            selectedColor = garment.selectedColor,
            productDisclaimer = disclaimer.orEmpty(),
        )
    }
}
