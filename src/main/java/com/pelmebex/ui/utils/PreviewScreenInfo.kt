/*
 * Fixed ScreenInfo defaulting to a 411 dp, compact, non-tablet screen; each field can be
 * overridden.
 */
package com.pelmebex.ui.utils

class PreviewScreenInfo(
    override val widthDp: Int = 411,
    override val isTablet: Boolean = false,
    override val widthSize: WindowType = WindowType.COMPACT,
) : ScreenInfo
