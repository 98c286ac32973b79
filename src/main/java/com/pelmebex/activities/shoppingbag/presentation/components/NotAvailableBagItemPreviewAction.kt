/*
 * Previews the same AvailableBagItem composable with an unavailable item and editing off.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.runtime.Composable

@ShopPreviews
@Composable
private fun NotAvailableBagItemPreview() = ThemeContainer {
    // The actions are positional: two quantity lambdas, then three item lambdas.
    AvailableBagItem(
        bagItem = NOT_AVAILABLE_BAG_ITEM,
        quantityActions = BagItemQuantityActions({}, {}),
        bagItemActions = BagItemActions({}, {}, {}),
        isEditing = false
    )
}
