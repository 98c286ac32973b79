/*
 * Snaps a pixel width to the closest widthQuantization value, keeping the earlier value on ties
 * (300 between 280 and 320 gives 280), or the width itself when the list is empty.
 */
@file:JvmName("CoilInterceptorKt")

package com.pelmebex.core.networking.coil

import com.pelmebex.core.util.ImageConfigurations
import kotlin.math.abs

fun ImageConfigurations.quantize(widthInPx: Int) =
    widthQuantization.minByOrNull {
        abs(it - widthInPx)
    } ?: widthInPx
