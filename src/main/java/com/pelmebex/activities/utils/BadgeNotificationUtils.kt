/*
 * Turns a count into badge text: empty when zero or less, otherwise capped, so 150 with two digits
 * gives "+99".
 */
package com.pelmebex.activities.utils

import kotlin.jvm.JvmStatic
import kotlin.math.pow

internal object BadgeNotificationUtils {

    @JvmStatic
    fun limitBadgeCount(count: Int, maxDigits: Int = 2): String = when {
        count <= 0 -> ""
        else -> (0 until maxDigits).sumBy { 9 * 10.0.pow(it).toInt() }.let { maxCount ->
            if (count > maxCount) "+$maxCount" else count.toString()
        }
    }

}
