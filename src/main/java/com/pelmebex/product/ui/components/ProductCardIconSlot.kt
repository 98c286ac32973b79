/*
 * Wraps a composable lambda in a class that only invokes it when composed.
 */
package com.pelmebex.product.ui.components

import androidx.compose.runtime.Composable

private class ProductCardIconSlot(
    private val icon: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        icon()
    }
}
