/*
 * Wraps one fixed alpha value as a ColorTransformer.
 */
package com.pelmebex.core.ui.theme.colors

import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.ColorType
import com.pelmebex.core.ui.theme.alpha

class AlphaColorTransformer(
    val alpha: Float
) : ColorTransformer {
    override fun <T : ColorType> transform(color: ColorSpec<T>): ColorSpec<T> {
        // Hands the stored alpha to the ColorSpec alpha extension; the color type stays unchanged.
        return color.alpha(alpha)
    }
}
