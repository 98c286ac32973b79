/*
 * Fixed palette of Compose colors in gray, red, orange, beige and green ramps, each step named by
 * a number, plus lower-case aliases for four of the entries.
 */
@file:JvmName("PaletteKt")

package com.pelmebex.core.ui.theme.colors

import androidx.compose.ui.graphics.Color

val White: Color = Color(0xFFFFFFFF)

val Gray10: Color = Color(0xFFFAFAFA)

val Gray20: Color = Color(0xFFF3F3F3)

val Gray30: Color = Color(0xFFD7D7D8)

val Gray40: Color = Color(0xFFB8B8B8)

val Gray50: Color = Color(0xFFAAAAAA)

val Gray60: Color = Color(0xFF666666)

val Gray100: Color = Color(0xFF121314)

val Red10: Color = Color(0xFFFFE5E6)

val Red30: Color = Color(0xFFFF9999)

val Red60: Color = Color(0xFFFF3333)

val Red70: Color = Color(0xFFE90000)

val Red80: Color = Color(0xFFC92F2F)

val Orange10: Color = Color(0xFFFDE3D2)

val Orange30: Color = Color(0xFFFFAC80)

val Orange60: Color = Color(0xFFFF7A33)

val Orange70: Color = Color(0xFFFF5900)

val Orange80: Color = Color(0xFFD14900)

val Beige10: Color = Color(0xFFF3EEE7)

val Beige30: Color = Color(0xFFCCB799)

val Beige60: Color = Color(0xFFAA8755)

val Beige70: Color = Color(0xFF665133)

val Beige80: Color = Color(0xFF443622)

val Green10: Color = Color(0xFFD6FFD6)

val Green30: Color = Color(0xFF99FF99)

val Green60: Color = Color(0xFF00AD00)

val Green70: Color = Color(0xFF008A00)

val Green80: Color = Color(0xFF1C6E1C)

// Lower-case names the screens read the same palette entries by.
@get:JvmName("gray30Alias") val gray30: Color get() = Gray30
/**
 * Each alias is a computed getter that reads the palette value on every access; the JvmName keeps
 * it apart from getGray30, the JVM getter name that both gray30 and Gray30 would otherwise get.
 */
@get:JvmName("gray60Alias") val gray60: Color get() = Gray60
@get:JvmName("beige10Alias") val beige10: Color get() = Beige10
@get:JvmName("beige30Alias") val beige30: Color get() = Beige30
