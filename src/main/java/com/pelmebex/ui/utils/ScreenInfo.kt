package com.pelmebex.ui.utils

internal interface ScreenInfo {
    val widthSize: WindowType
    val widthDp: Int
    val isTablet: Boolean
}
