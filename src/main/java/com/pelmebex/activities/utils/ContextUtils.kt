package com.pelmebex.activities.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager

/**
 * The activity this context is or wraps, or null when there is none.
 */
tailrec fun Context.getActivityContext(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.getActivityContext()
    else -> null
}

/**
 * Sets the brightness of this context's activity window, 0 to 1;
 * [WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE] (-1) gives control back to the system.
 */
fun Context.setScreenBrightness(brightness: Float) {
    val window = getActivityContext()?.window ?: return
    window.attributes = window.attributes.apply { screenBrightness = brightness }
}

/**
 * True when an accessibility service such as a screen reader is on.
 */
fun isAccessibilityEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return manager?.isEnabled == true
}
