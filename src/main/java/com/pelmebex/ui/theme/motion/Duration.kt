/*
 * Named animation lengths from 100 to 1800; calmSpec and accentSpec pass Short1 as their default
 * tween durationMillis.
 */
package com.pelmebex.ui.theme.motion

object Duration {
    const val Short1 = 100
    const val Short2 = 200
    const val Short3 = 300
    const val Medium1 = 400
    const val Medium2 = 500
    const val Medium3 = 700
    const val Large1 = 900
    const val Large2 = 1100
    const val Large3 = 1300
    const val ExtraLarge1 = 1500
    const val ExtraLarge2 = 1800
}
