/*
 * Emits a 12 dp spacer followed by a BagProductInfo line built from the localized quantity label,
 * a space and the item's quantity. For example, for item.quantity 3 the text ends in " 3".
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.BagProductItem

/** Quantity line of the simple bag product card. */
@Composable
internal fun BagProductCardQuantity(
    bagProductItem: BagProductItem
) {
    // Both children go straight into the caller's layout, since nothing here wraps them in a
    // container.
    Spacer(modifier = Modifier.height(12.dp))
    BagProductInfo(
        quantity = stringResource(
            id = R.string.productCard_quantity_text
        ) + " " + bagProductItem.item.quantity,
        modifier = Modifier.bagItemTestTag("quantity")
    )
}
