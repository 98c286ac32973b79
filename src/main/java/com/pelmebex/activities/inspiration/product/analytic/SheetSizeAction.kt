/*
 * Declares the two constants, Click and Show, that name these sheet-size actions.
 */
package com.pelmebex.activities.inspiration.product.analytic

enum class SheetSizeAction {
    Click, Show
}
