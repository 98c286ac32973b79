/*
 * A function object that does nothing when invoked and returns Unit.
 */
package com.pelmebex.product.ui.components

private object LoadingProductCardNoOp : () -> Unit {
    override fun invoke() = Unit
}
