/*
 * A parameterless function object whose invocation has no effect at all.
 */
package com.pelmebex.product.ui.components

private object ErrorProductCardNoOp : () -> Unit {
    override fun invoke() = Unit
}
