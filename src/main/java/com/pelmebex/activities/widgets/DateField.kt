package com.pelmebex.activities.widgets

import android.content.Context
import java.util.Locale

/**
 * Converts a [dp] value to pixels
 */
fun Context.dpToPx(dp: Int): Int {
    val density = this.resources.displayMetrics.density
    // Truncates toward zero. For example, 3 dp at density 1.5 gives 4.
    return (dp * density).toInt()
}

/**
 * First entry of the configuration's locale list.
 */
fun Context.getPrimaryLocale(): Locale = this.resources.configuration.locales[0]
