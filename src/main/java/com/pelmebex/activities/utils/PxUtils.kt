package com.pelmebex.activities.utils

/**
 * [dp] in pixels of the device's screen density, truncated.
 */
fun getPx(dp: Int): Int = dp.getPx()
