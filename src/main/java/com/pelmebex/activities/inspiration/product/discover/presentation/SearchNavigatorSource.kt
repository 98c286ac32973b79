/*
 * Builds a garment detail destination from a search result list and the tapped position, then
 * emits it through the inherited navigator so the product screens can open it.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.NavigatorSource
import com.pelmebex.core.navigator.TargetDestinationHelper

class SearchNavigatorSource(private val targetDestinationHelper: TargetDestinationHelper) : NavigatorSource() {

    /**
     * items must not be empty, because the analytics list name is read from its first element.
     */
    fun showClothing(items: List<ExtendedGarment>, targetPos: Int) {
        emitDestination(destinationsToProduct {
            createOpenGarmentDetailDestination(
                targetDestinationHelper,
                ClothingReferences.fromGarments(items),
                targetPos,
                items[0].analytics.getListName()
            )
        })
    }
}
