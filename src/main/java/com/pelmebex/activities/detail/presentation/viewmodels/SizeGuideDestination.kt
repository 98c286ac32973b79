/*
 * Builds the size-guide navigation target for one garment, as a function from
 * ProductDestinationFactory to TargetDestination.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.TargetDestination

internal class SizeGuideDestination(private val impl: GalleryDetailMessageProcessorImpl, private val garment: ExtendedGarment) :
    (ProductDestinationFactory) -> TargetDestination {
    /**
     * The target comes from createOpenSizeGuideDestination called on the ProductDestinationFactory
     * type, fed with impl's targetDestinationHelper and the garment's family id and genre.
     */
    override fun invoke(destinations: ProductDestinationFactory): TargetDestination =
        ProductDestinationFactory.createOpenSizeGuideDestination(
            helper = impl.targetDestinationHelper,
            familyId = garment.familyId,
            genre = garment.genre,
        )
}
