/*
 * Contract for supplying an optional text color string to bindings.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.bindings

interface TextHexColorAppearanceBinder {
    val textHexColor: String?
}
