/*
 * A sealed hierarchy of text style tokens in three families, Title, Body and Uppercase, each with
 * size steps. TextSpec.resolveValue turns any one of them into a TextStyle.
 */
package com.pelmebex.core.ui.theme

import androidx.compose.ui.text.font.FontWeight

sealed class TextSpec {

    sealed class Title : TextSpec() {
        object S : Title()
        object M : Title()
        object L : Title()
        object XL : Title()
        object XXL : Title()
    }

    /**
     * Only Body carries a weight: M and S offer Regular and Light, while L is fixed at Light.
     */
    sealed class Body(internal val fontWeight: FontWeight) : TextSpec() {

        object L: Body(FontWeight.Light)

        sealed class M(fontWeight: FontWeight) : Body(fontWeight) {
            object Regular : M(FontWeight.Normal)
            object Light: M(FontWeight.Light)
        }

        sealed class S(fontWeight: FontWeight): Body(fontWeight) {
            object Regular : S(FontWeight.Normal)
            object Light: S(FontWeight.Light)
        }
    }

    sealed class Uppercase : TextSpec() {
        object XL : Uppercase()
        object L : Uppercase()
        object M : Uppercase()
        object S : Uppercase()
    }
}
