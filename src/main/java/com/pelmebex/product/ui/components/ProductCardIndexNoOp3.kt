/*
 * A one-argument function object that discards its Int and returns Unit.
 */
package com.pelmebex.product.ui.components

private object ProductCardIndexNoOp3 : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
