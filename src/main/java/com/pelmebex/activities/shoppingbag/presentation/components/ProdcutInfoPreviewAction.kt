/*
 * Previews ProductInfo for an available product in the theme wrapper, with a no-op navigation
 * click.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.runtime.Composable

@ShopPreviews
@Composable
private fun ProdcutInfoPreview() = ThemeContainer {
    ProductInfo(
        product = AVAILABLE_BAG_PRODUCT,
        navigateToProductDetailClick = {}
    )
}
