/*
 * Turns an Int title and a garment into the size-selector destination, handing the factory a
 * SizeSelectorOptionsConfigurer that fills in the options.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.TargetDestination

internal class SizeSelectorDestination(
    private val selectorTitle: Int,
    private val garment: ExtendedGarment,
    private val disclaimer: String?,
) : (ProductDestinationFactory) -> TargetDestination {
    override fun invoke(destinations: ProductDestinationFactory): TargetDestination =
        destinations.createOpenSizesSelector(
            selectorTitle,
            SizeSelectorOptionsConfigurer(
                garment = garment,
                disclaimer = disclaimer,
            ),
        )
}
