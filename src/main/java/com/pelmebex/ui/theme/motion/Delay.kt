/*
 * Named delay constants, rising from 100 to 1000 in steps.
 */
package com.pelmebex.ui.theme.motion

object Delay {
    const val Short1 = 100
    const val Short2 = 200
    const val Medium1 = 400
    const val Medium2 = 500
    const val Large1 = 800
    const val Large2 = 1000
}
