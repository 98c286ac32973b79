/*
 * Gives any ColorToken its color as a packed ARGB Int through Compose's toArgb.
 */
package com.pelmebex.ui.theme.color.tokens

import androidx.compose.ui.graphics.toArgb

val ColorToken<*>.argb: Int
    get() = value.toArgb()
