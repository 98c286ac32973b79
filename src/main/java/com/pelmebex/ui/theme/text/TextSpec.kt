/*
 * Defines the closed set of text specs that resolveValue turns into a TextStyle, while measure
 * also upper-cases text for Uppercase and Title specs. Uppercase sizes default to SemiBold weight
 * except XS at Normal, and Body sizes choose their weight per variant.
 */
package com.pelmebex.ui.theme.text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.pelmebex.ui.theme.resolveValue

sealed class TextSpec {
    sealed class Uppercase(
        internal val fontWeight: FontWeight = FontWeight.SemiBold,
    ) : TextSpec() {
        data object XXL : Uppercase()

        data object XL : Uppercase()

        data object L : Uppercase()

        data object M : Uppercase()

        data object S : Uppercase()

        data object XS : Uppercase(FontWeight.Normal)
    }

    sealed class Body(
        internal val fontWeight: FontWeight,
    ) : TextSpec() {
        data object L : Body(FontWeight.Normal)

        sealed class M(fontWeight: FontWeight) : Body(fontWeight = fontWeight) {
            /**
             * Because this companion object is itself an M, the bare name Body.M works as a spec
             * with Normal weight, and S does the same.
             */
            companion object : M(FontWeight.Normal)

            data object Regular : M(FontWeight.SemiBold)

            data object Light : M(FontWeight.Light)
        }

        sealed class S(fontWeight: FontWeight) : Body(fontWeight = fontWeight) {
            companion object : S(FontWeight.Normal)

            data object Regular : S(FontWeight.SemiBold)

            data object Light : S(FontWeight.Light)
        }
    }

    sealed class Title : TextSpec() {
        data object XXXL : Title()

        data object XXL : Title()

        data object XL : Title()

        data object L : Title()

        data object M : Title()

        data object S : Title()
    }
}

/**
 * Converts through the resolved TextStyle, so paragraph-level settings are dropped and only span
 * attributes remain.
 */
fun TextSpec.toSpanStyle(): SpanStyle = this.resolveValue().toSpanStyle()
