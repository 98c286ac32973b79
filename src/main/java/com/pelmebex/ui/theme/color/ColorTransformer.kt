/*
 * Contract for turning a color spec into another spec of the same role.
 */
package com.pelmebex.ui.theme.color

import com.pelmebex.ui.theme.color.tokens.ColorRole

/** A color transformation. */
public interface ColorTransformer {
  /**
   * out T accepts a spec of any narrower role, and the result is typed as T.
   */
  public fun <T : ColorRole> transform(color: ColorSpec<out T>): ColorSpec<T>
}
