/*
 * Exposes one style resource id, checked by StyleRes, for text appearance.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.bindings

import androidx.annotation.StyleRes

interface TextAppearanceBinder {
    @get:StyleRes
    val textAppearanceResourceId: Int
}
