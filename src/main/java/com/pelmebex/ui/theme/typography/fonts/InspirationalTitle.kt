/*
 * Inspirational title scale with five sizes from S to XXL, each defaulting to the Austin base
 * style with its own size.
 */
package com.pelmebex.ui.theme.typography.fonts

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.pelmebex.ui.theme.typography.TitleRole

@Immutable
class InspirationalTitle(
    xxl: TextStyle = inspirationalFont.copy(fontSize = 64.sp, lineHeight = 60.sp),
    xl: TextStyle = inspirationalFont.copy(fontSize = 47.sp, lineHeight = 48.sp),
    l: TextStyle = inspirationalFont.copy(fontSize = 40.sp, lineHeight = 44.sp),
    m: TextStyle = inspirationalFont.copy(fontSize = 32.sp, lineHeight = 34.sp),
    s: TextStyle = inspirationalFont.copy(fontSize = 24.sp, lineHeight = 28.sp)
) {
    /**
     * Each style is wrapped once in a TitleRole token; XXL, for example, is 64 sp on a 60 sp line.
     */
    val XXL = TitleRole.XXL(xxl)
    val XL = TitleRole.XL(xl)
    val L = TitleRole.L(l)
    val M = TitleRole.M(m)
    val S = TitleRole.S(s)
}
