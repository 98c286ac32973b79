/*
 * Holds a fixed, possibly null text color string passed in at construction.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.bindings

class ConstantTextHexColorAppearanceBinder(
    hexColor: String?
) : TextHexColorAppearanceBinder {
    override val textHexColor: String? = hexColor
}
