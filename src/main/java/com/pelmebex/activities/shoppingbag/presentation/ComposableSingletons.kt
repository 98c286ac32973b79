/*
 * Holds one reusable composable lambda that draws the shopping bag error view.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$ShoppingBagScreenKt` {

    /**
     * Both click handlers do nothing and isConnectionError is false, so this draws the
     * non-connection error variant.
     */
    internal var `lambda-1`: @Composable () -> Unit = @Composable {
        ErrorShoppingBag(
            onConnectionErrorClick = { },
            onErrorClick = { },
            isConnectionError = false,
            modifier = Modifier,
        )
    }
}
