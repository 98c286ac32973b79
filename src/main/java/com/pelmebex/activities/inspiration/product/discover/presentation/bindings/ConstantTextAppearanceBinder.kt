/*
 * Text appearance binder that always returns the style resource given at construction.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.bindings

import androidx.annotation.StyleRes

class ConstantTextAppearanceBinder(
    @StyleRes
    resId: Int
) : TextAppearanceBinder {
    override val textAppearanceResourceId: Int = resId
}
