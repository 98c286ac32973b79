/*
 * Defines the raw colors that the token classes default to: the Palette object with its stepped
 * families, plus top-level constants and lower-case aliases in the same package. Each Color is
 * built from a packed ARGB hex value whose leading byte is alpha, so 0xFF means opaque. The
 * top-level families reuse Palette's names but not all of its values. An unqualified Red10 in this
 * package therefore reads the top-level one, not Palette.Red10.
 */
package com.pelmebex.ui.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Primary and Neutral share values at several steps. Primary00 through Primary40 equal Neutral00
 * through Neutral40, Primary50 equals Neutral80 and Primary70 equals Neutral90, so only Primary60
 * has no Neutral twin.
 */
object Palette {
    val Primary00 = Color(0xFFFFFFFF)

    val Primary10 = Color(0xFFFAFAFA)

    val Primary20 = Color(0xFFF3F3F3)

    val Primary30 = Color(0xFFD7D7D8)

    val Primary40 = Color(0xFFB8B8B8)

    val Primary50 = Color(0xFF424242)

    val Primary60 = Color(0xFF2B2B2B)

    val Primary70 = Color(0xFF131313)

    val Neutral00 = Color(0xFFFFFFFF)

    val Neutral10 = Color(0xFFFAFAFA)

    val Neutral20 = Color(0xFFF3F3F3)

    val Neutral30 = Color(0xFFD7D7D8)

    val Neutral40 = Color(0xFFB8B8B8)

    val Neutral50 = Color(0xFFA3A3A3)

    val Neutral60 = Color(0xFF8C8C8C)

    val Neutral70 = Color(0xFF757575)

    val Neutral80 = Color(0xFF424242)

    val Neutral90 = Color(0xFF131313)

    val Red05 = Color(0xFFFEF1F1)

    val Red10 = Color(0xFFFAD9D9)

    val Red20 = Color(0xFFF6B3B3)

    val Red30 = Color(0xFFF18D8D)

    val Red40 = Color(0xFFED6767)

    val Red50 = Color(0xFFDC2E2E)

    val Red60 = Color(0xFFBB3535)

    val Red70 = Color(0xFF802424)

    val Red80 = Color(0xFF5D1A1A)

    val Orange05 = Color(0xFFFDF5F1)

    val Orange10 = Color(0xFFFEE7DB)

    val Orange20 = Color(0xFFFDDBC9)

    val Orange30 = Color(0xFFFBB792)

    val Orange40 = Color(0xFFFA9F6E)

    val Orange50 = Color(0xFFF9874A)

    val Orange60 = Color(0xFFCC6E3B)

    val Orange70 = Color(0xFFB25D2E)

    val Orange80 = Color(0xFF733C1E)

    val Beige05 = Color(0xFFFCFAF8)

    val Beige10 = Color(0xFFF5F1EB)

    val Beige20 = Color(0xFFEBE2D6)

    val Beige30 = Color(0xFFE0D4C2)

    val Beige40 = Color(0xFFD6C5AD)

    val Beige50 = Color(0xFFCCB799)

    val Beige60 = Color(0xFFAB997E)

    val Beige70 = Color(0xFF8B7B64)

    val Beige80 = Color(0xFF6A5C49)

    val Green05 = Color(0xFFF9FCF8)

    val Green10 = Color(0xFFE6F2E0)

    val Green20 = Color(0xFFCCE5C0)

    val Green30 = Color(0xFFB3D9A1)

    val Green40 = Color(0xFF99CC81)

    val Green50 = Color(0xFF80BF62)

    val Green60 = Color(0xFF66994E)

    val Green70 = Color(0xFF4D733B)

    val Green80 = Color(0xFF334C27)
}

/**
 * With alpha 0x00 this color is fully transparent. The literal fits an Int, so it uses Color's Int
 * overload, unlike the Long literals above.
 */
val Transparent = Color(0x00000000)
val White = Color(0xFFFFFFFF)

// Gray palette
val Gray10 = Color(0xFFFAFAFA)
val Gray20 = Color(0xFFF3F3F3)
val Gray30 = Color(0xFFD7D7D8)
val Gray40 = Color(0xFFB8B8B8)
val Gray50 = Color(0xFFAAAAAA)
val Gray60 = Color(0xFF666666)
val Gray100 = Color(0xFF121314)

// Red shades
val Red10 = Color(0xFFFFE5E6)
/**
 * Like Red10 above, these differ from the Palette entries of the same name: Red30 here is
 * 0xFFFF9999, while Palette.Red30 is 0xFFF18D8D.
 */
val Red30 = Color(0xFFFF9999)
val Red60 = Color(0xFFFF3333)
val Red70 = Color(0xFFE90000)
val Red80 = Color(0xFFC92F2F)

// Orange shades
val Orange10 = Color(0xFFFDE3D2)
val Orange30 = Color(0xFFFFAC80)
val Orange60 = Color(0xFFFF7A33)
val Orange70 = Color(0xFFFF5900)
val Orange80 = Color(0xFFD14900)

// Beige shades
val Beige10 = Color(0xFFF3EEE7)
val Beige30 = Color(0xFFCCB799)
val Beige60 = Color(0xFFAA8755)
val Beige70 = Color(0xFF665133)
val Beige80 = Color(0xFF443622)

// Green shades
val Green10 = Color(0xFFD6FFD6)
val Green30 = Color(0xFF99FF99)
val Green60 = Color(0xFF00AD00)
val Green70 = Color(0xFF008A00)
val Green80 = Color(0xFF1C6E1C)

// Lower-case names the screens read the same palette entries by.
@get:JvmName("transparentAlias") val transparent: Color get() = Transparent
/**
 * Each alias needs its own JvmName because its default getter, such as getWhite, would clash on
 * the JVM with the getter of the capitalized val. The getter rereads the capitalized val on each
 * access.
 */
@get:JvmName("whiteAlias") val white: Color get() = White
@get:JvmName("gray30Alias") val gray30: Color get() = Gray30
@get:JvmName("gray40Alias") val gray40: Color get() = Gray40
@get:JvmName("gray60Alias") val gray60: Color get() = Gray60
@get:JvmName("gray100Alias") val gray100: Color get() = Gray100
@get:JvmName("red70Alias") val red70: Color get() = Red70
@get:JvmName("red80Alias") val red80: Color get() = Red80
@get:JvmName("green70Alias") val green70: Color get() = Green70
