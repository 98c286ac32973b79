/*
 * Adapts the NavigationsContract to the app navigator: each product's sku and color become a
 * ClothingRef, and the whole list opens a single garment-detail destination.
 */
package com.pelmebex.core.navigator

import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.ugc.domain.model.Products
import com.pelmebex.ugc.navigation.NavigationsContract

internal class UgcNavigations(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val navigator: MangoNavigator,
): NavigationsContract {

    /**
     * map keeps the order of productsId; an empty list still navigates, with empty
     * ClothingReferences.
     */
    override fun navigateToGarmentDetail(productsId: List<Products>) = navigator.navigateTo(
        destination = productsId.map { ClothingRef(reference = it.sku, colorId = it.color) }
            .let { ClothingReferences(it) }
            .let { destinationsToProduct { createOpenGarmentDetailDestination(targetDestinationHelper = targetDestinationHelper, clothingReferences = it) } }
    )
}
