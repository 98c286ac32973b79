/*
 * Fetches disclaimer text for a garment by passing its reference and colour id to
 * ProductDetailService and returning the service Result unchanged; the constants below name
 * disclaimer values.
 */
package com.pelmebex.activities.detail.domain.usecase

import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.core.domain.model.garment.ClothingRef

import javax.inject.Inject

internal class GetProductDisclaimerUseCase @Inject constructor(
    private val service: ProductDetailService
) {
    /**
     * The size id is not sent, so every size of one colour gets the same disclaimer.
     */
    suspend operator fun invoke(
        clothingRef: ClothingRef
    ): Result<String> = service.getDisclaimer(
        productId = clothingRef.reference,
        colorId = clothingRef.colorId
    )
}

const val DISCLAIMER_VALUE_BUY_UP = "BUY_UP"
const val DISCLAIMER_VALUE_BUY_DOWN = "BUY_DOWN"
const val DISCLAIMER_VALUE_BUY_TRANSLUCID = "TRANSLUCID"
const val DISCLAIMER_VALUE_SIZEGUIDE = "SIZEGUIDE"
const val DISCLAIMER_VALUE_MATERNITY = "MATERNITY"
