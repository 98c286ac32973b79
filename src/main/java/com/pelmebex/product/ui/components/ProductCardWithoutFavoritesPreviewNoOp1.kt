/*
 * A function object that ignores its call and simply returns Unit.
 */
package com.pelmebex.product.ui.components

private object ProductCardWithoutFavoritesPreviewNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
