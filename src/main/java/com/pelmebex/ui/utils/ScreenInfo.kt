/*
 * Exposes a window width class, the width in dp and a tablet flag.
 */
package com.pelmebex.ui.utils

interface ScreenInfo {
    val widthSize: WindowType
    val widthDp: Int
    val isTablet: Boolean
}
