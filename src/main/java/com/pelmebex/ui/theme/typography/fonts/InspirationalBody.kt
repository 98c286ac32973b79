package com.pelmebex.ui.theme.typography.fonts

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.pelmebex.ui.theme.typography.BodyRole

/**
 * Body sizes of the inspirational font, L and S, each replaceable like the InspirationalTitle sizes.
 */
@Immutable
class InspirationalBody(
    l: TextStyle = inspirationalFont.copy(fontSize = 20.sp, lineHeight = 26.sp),
    s: TextStyle = inspirationalFont.copy(fontSize = 16.sp, lineHeight = 22.sp),
) {
    val L = BodyRole.L(l)
    val S = BodyRole.S(s)
}
