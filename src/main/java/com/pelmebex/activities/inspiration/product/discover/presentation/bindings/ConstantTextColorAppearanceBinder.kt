/*
 * Text color binder that always returns the color resource given at construction.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.bindings

import androidx.annotation.ColorRes

class ConstantTextColorAppearanceBinder(
    @ColorRes
    resId: Int
) : TextColorAppearanceBinder {
    override val textColorResourceId: Int = resId
}
