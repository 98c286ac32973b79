/*
 * Converts positions between the pager's offset index and the real adapter index.
 */
@file:JvmName("InfiniteViewPagerKt")

package com.pelmebex.activities.widgets

internal fun calcTruePosition(fakePos: Int, realCount: Int) = fakePos % realCount

internal fun calcFakePosition(truePos: Int, baseOffset: Int) = baseOffset + truePos
