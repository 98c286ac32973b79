package com.pelmebex.activities.utils

import android.content.Context

/**
 * Plain-function form of [Context.setScreenBrightness]; a null context does nothing.
 */
fun setScreenBrightness(context: Context?, brightness: Float) {
    context?.setScreenBrightness(brightness)
}
