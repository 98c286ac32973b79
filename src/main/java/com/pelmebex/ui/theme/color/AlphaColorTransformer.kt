/*
 * Implements ColorTransformer by applying one fixed alpha to whatever color spec it is given,
 * through the alpha utility.
 */
package com.pelmebex.ui.theme.color

import com.pelmebex.ui.theme.color.tokens.ColorRole
import com.pelmebex.ui.utils.alpha

/** A color transformer with an alpha. */
public class AlphaColorTransformer(public val alpha: Float) : ColorTransformer {
  override fun <T : ColorRole> transform(color: ColorSpec<out T>): ColorSpec<T> = color.alpha(alpha)
}
