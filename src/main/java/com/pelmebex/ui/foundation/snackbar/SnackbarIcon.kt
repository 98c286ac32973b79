/*
 * Links each snackbar icon choice to an optional drawable resource. None keeps the default null
 * resource.
 */
package com.pelmebex.ui.foundation.snackbar

import androidx.annotation.DrawableRes
import com.pelmebex.ui.R

/**
 * 支持的icon 类型
 */
public enum class SnackbarIcon(
    @DrawableRes
    internal val resourceId: Int? = null
) {
    None,
    Exclamation(resourceId = R.drawable.ic_info_outline),
    Done(resourceId = R.drawable.ic_done),
}
