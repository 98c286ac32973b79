/*
 * Names the theme's colors as specs, each typed by the role it may fill: background, content,
 * border or semantic. The role parameter lets an API accept only specs of a matching role at
 * compile time. Because the class is sealed, a when over specs can be checked for exhaustiveness.
 * Custom wraps a literal Color for any role, and Unspecified belongs to the semantic role.
 */
package com.pelmebex.ui.theme.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorRole
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.color.tokens.SemanticRole

@Immutable
public sealed class ColorSpec<T : ColorRole> {
  public object Unspecified : ColorSpec<SemanticRole>()

  /**
   * Internal, so only this module can build specs from raw colors. As a data class, two Custom
   * values holding equal colors compare equal, while the object specs compare by identity.
   */
  internal data class Custom<T : ColorRole>(val color: Color) : ColorSpec<T>()

  public object Background1 : ColorSpec<BackgroundRole>()

  public object Background2 : ColorSpec<BackgroundRole>()

  public object Background3 : ColorSpec<BackgroundRole>()

  public object Background4 : ColorSpec<BackgroundRole>()

  public object BackgroundInverse1 : ColorSpec<BackgroundRole>()

  public object BackgroundInverse2 : ColorSpec<BackgroundRole>()

  public object BackgroundInverseHover : ColorSpec<BackgroundRole>()

  public object BackgroundWhite50 : ColorSpec<BackgroundRole>()

  public object BackgroundBlack50 : ColorSpec<BackgroundRole>()

  public object BackgroundWhite80 : ColorSpec<BackgroundRole>()

  public object BackgroundBlack80 : ColorSpec<BackgroundRole>()

  public object Content1 : ColorSpec<ContentRole>()

  public object Content2 : ColorSpec<ContentRole>()

  public object Content3 : ColorSpec<ContentRole>()

  public object ContentInverse : ColorSpec<ContentRole>()

  public object Border1 : ColorSpec<BorderRole>()

  public object Border2 : ColorSpec<BorderRole>()

  public object Border3 : ColorSpec<BorderRole>()

  public object BorderInverse : ColorSpec<BorderRole>()

  public object Highlight1 : ColorSpec<SemanticRole>()

  public object Highlight2 : ColorSpec<SemanticRole>()

  public object Highlight3 : ColorSpec<SemanticRole>()

  public object Danger : ColorSpec<SemanticRole>()

  public object Warning : ColorSpec<SemanticRole>()

  public object Success : ColorSpec<SemanticRole>()
}
