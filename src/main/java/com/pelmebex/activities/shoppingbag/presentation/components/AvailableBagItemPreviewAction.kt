/*
 * Shows a design-time preview of an available bag item inside the theme wrapper, with every click
 * callback left as a no-op.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.runtime.Composable

@ShopPreviews
@Composable
private fun AvailableBagItemPreview() = ThemeContainer {
    // Passes isEditing as true, while the unavailable-item preview passes false.
    AvailableBagItem(
        bagItem = AVAILABLE_BAG_ITEM,
        quantityActions = BagItemQuantityActions(
            diminishQuantityClick = { },
            increaseQuantityClick = { }
        ),
        bagItemActions = BagItemActions(
            editemClick = {},
            navigateToProductDetailClick = {},
            removeItemClick = {}
        ),
        isEditing = true
    )
}
