/*
 * Gives the selection limits and the value range for a seek bar.
 */
package com.pelmebex.activities.presentation.binding

import kotlin.ranges.IntRange

interface SetupSeekBar {
    val minSelection: Int
    val maxSelection: Int
    val range: IntRange
}
