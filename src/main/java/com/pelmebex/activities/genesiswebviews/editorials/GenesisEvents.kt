/*
 * Defines the events the editorial view model sends once for the screen to handle.
 */
package com.pelmebex.activities.genesiswebviews.editorials

import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.product.domain.model.ProductItem

sealed interface GenesisEvents {
    data class NavigateToProducts(val destination: TargetDestination) : GenesisEvents
    data class AddToCart(val item: ProductItem) : GenesisEvents
}
