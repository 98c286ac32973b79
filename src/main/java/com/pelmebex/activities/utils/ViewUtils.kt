/*
 * Converts between pixels and dp using the system display density, and checks whether a rect
 * touches the screen bounds.
 */
package com.pelmebex.activities.utils

import android.content.res.Resources
import android.graphics.Rect

/**
 * Divides by density and truncates, so 301 px at density 3.0 gives 100.
 */
internal val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

internal val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * On a true result, Rect.intersect also clips the receiver to the screen bounds.
 */
internal val Rect.isVisible: Boolean
    get() = intersect(
        Rect(
            0,
            0,
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
    )
