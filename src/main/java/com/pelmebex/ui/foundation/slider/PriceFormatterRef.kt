/*
 * Adapts priceFormatter into a (Float) -> String function object.
 */
package com.pelmebex.ui.foundation.slider

internal object PriceFormatterRef : (Float) -> String {
    override fun invoke(value: Float): String = priceFormatter(value)
}
