/*
 * Adapts a Configuration and a Material 3 WindowSizeClass to ScreenInfo; the dp width comes from
 * the configuration, while the tablet flag and WindowType both come from the width size class.
 */
package com.pelmebex.ui.utils

import android.content.res.Configuration
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

data class AppScreenInfo(
    private val configuration: Configuration,
    private val windowSizeClass: WindowSizeClass
) : ScreenInfo {
    override val widthDp = configuration.screenWidthDp

    /**
     * Medium and Expanded count as tablet; only Compact does not.
     */
    override val isTablet = windowSizeClass.widthSizeClass > WindowWidthSizeClass.Compact

    /**
     * Any class other than Medium or Expanded falls back to COMPACT.
     */
    override val widthSize: WindowType = when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Medium -> WindowType.MEDIUM
        WindowWidthSizeClass.Expanded -> WindowType.EXPANDED
        else -> WindowType.COMPACT
    }
}
