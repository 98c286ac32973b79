/*
 * Builds a destination that opens the size selector for one garment in one color.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.navigator.TargetDestination

class ChooseSizeDestination(val garment: ExtendedGarment, val color: FullGarmentColor): (ProductDestinationFactory)-> TargetDestination {
    /**
     * The options lambda runs with an OptionsBuilder as its receiver and hands it to a new
     * ChooseSizeOptions holding the same garment and color.
     */
    override fun invoke(product: ProductDestinationFactory): TargetDestination = product.createOpenSizesSelector { ChooseSizeOptions(garment, color).invoke(this) }
}
