package com.pelmebex.ui.theme.color

import androidx.compose.ui.graphics.Color

/**
 * Alpha byte is 00, so this draws nothing whatever the RGB bytes hold.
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
/**
 * Steps are uneven: the scale jumps from Gray60 straight to near-black Gray100.
 */
val Gray100 = Color(0xFF121314)

// Red shades
val Red10 = Color(0xFFFFE5E6)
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
