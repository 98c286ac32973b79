/*
 * A parameterless function object whose invocation has no effect at all.
 */
package com.pelmebex.product.ui.components

private object ProductCardWithActionNoOp3 : () -> Unit {
    override fun invoke() = Unit
}
