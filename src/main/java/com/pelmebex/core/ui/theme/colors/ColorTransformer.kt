/*
 * Contract for mapping a color spec to one of the same color type.
 */
package com.pelmebex.core.ui.theme.colors

import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.ColorType

interface ColorTransformer {
    fun <T : ColorType> transform(color: ColorSpec<T>): ColorSpec<T>
}
