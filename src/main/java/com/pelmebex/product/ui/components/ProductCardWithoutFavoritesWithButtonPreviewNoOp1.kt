/*
 * A function object that does nothing when invoked and returns Unit.
 */
package com.pelmebex.product.ui.components

private object ProductCardWithoutFavoritesWithButtonPreviewNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
