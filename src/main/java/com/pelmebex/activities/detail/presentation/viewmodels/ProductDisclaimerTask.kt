/*
 * Holds one garment and a command producer scope; invoking the task asks the message processor to
 * check that garment's product disclaimer.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlinx.coroutines.channels.ProducerScope

private class ProductDisclaimerTask(
    private val impl: GalleryDetailMessageProcessorImpl,
    private val scope: ProducerScope<GalleryDetailCommand>,
    private val garment: ExtendedGarment
) {
    suspend operator fun invoke() = impl.checkProductDisclaimer(scope, garment.clothingRef)

}
