/*
 * Exposes one color resource id, checked by ColorRes, for text color.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.bindings

import androidx.annotation.ColorRes

interface TextColorAppearanceBinder {
    @get:ColorRes
    val textColorResourceId: Int
}
