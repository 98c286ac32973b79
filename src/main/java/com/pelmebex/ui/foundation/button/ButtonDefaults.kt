/*
 * Holds the default button sizing: 32dp horizontal and 8dp vertical content padding, and a minimum
 * size of 64dp by 44dp. The values are private constants exposed through read-only getters. The
 * customContentPadding overloads build new PaddingValues that fall back to those defaults for any
 * side not given.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ButtonDefaults {
    private val ButtonHorizontalPadding = 32.dp
    private val ButtonVerticalPadding = 8.dp
    private val MinWidth = 64.dp
    private val MinHeight = 44.dp
    private val ContentPadding = PaddingValues(
        start = ButtonHorizontalPadding,
        top = ButtonVerticalPadding,
        end = ButtonHorizontalPadding,
        bottom = ButtonVerticalPadding
    )

    private val SizeValues = SizeValues(
        minWidth = MinWidth,
        minHeight = MinHeight
    )

    val minWidth: Dp
        get() = MinWidth

    val minHeight: Dp
        get() = MinHeight

    val contentPadding get() = ContentPadding

    val sizeValues get() = SizeValues

    fun customContentPadding(
        start: Dp = ButtonHorizontalPadding,
        end: Dp = ButtonHorizontalPadding,
        top: Dp = ButtonVerticalPadding,
        bottom: Dp = ButtonVerticalPadding,
    ): PaddingValues {
        return PaddingValues(start = start, top = top, end = end, bottom = bottom)
    }

    /**
     * A call with no arguments, or with one or two positional ones, matches both overloads and
     * fails as ambiguous, so name the parameters.
     */
    fun customContentPadding(
        horizontal: Dp = ButtonHorizontalPadding,
        vertical: Dp = ButtonVerticalPadding,
    ): PaddingValues {
        return PaddingValues(horizontal, vertical)
    }
}
