package com.pelmebex.activities.utils

import android.content.res.Resources

/**
 * This many dp in pixels of the device's screen density, truncated.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
