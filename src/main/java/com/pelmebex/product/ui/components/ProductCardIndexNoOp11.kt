/*
 * Takes an Int argument, ignores it, and does nothing else.
 */
package com.pelmebex.product.ui.components

private object ProductCardIndexNoOp11 : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
