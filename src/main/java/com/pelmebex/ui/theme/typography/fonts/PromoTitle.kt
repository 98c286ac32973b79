/*
 * Promotional title scale with six sizes from XS to XXL on the Mango Sans base, each wrapped in a
 * matching TitleRole token.
 */
package com.pelmebex.ui.theme.typography.fonts

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.pelmebex.ui.theme.typography.TitleRole

@Immutable
class PromoTitle(
    xxl: TextStyle = promoFont.copy(fontSize = 58.sp, lineHeight = 54.sp),
    xl: TextStyle = promoFont.copy(fontSize = 40.sp, lineHeight = 48.sp),
    l: TextStyle = promoFont.copy(fontSize = 32.sp, lineHeight = 36.sp),
    m: TextStyle = promoFont.copy(fontSize = 24.sp, lineHeight = 32.sp),
    s: TextStyle = promoFont.copy(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold),
    xs: TextStyle = promoFont.copy(fontSize = 12.sp,lineHeight = 18.sp, fontWeight = FontWeight.Bold),
) {
    val XXL = TitleRole.XXL(xxl)
    val XL = TitleRole.XL(xl)
    val L = TitleRole.L(l)
    val M = TitleRole.M(m)
    /**
     * S and XS default to bold weight, unlike the larger sizes; XS, for instance, is 12 sp on an
     * 18 sp line.
     */
    val S = TitleRole.S(s)
    val XS = TitleRole.XS(xs)
}
