/*
 * Extensions that find the lowest and highest known price among items and widen that span to whole
 * numbers. Items without a price are skipped. If no item has a price, both ends are 0.
 */
package com.pelmebex.activities.filters.domain.entity

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.ranges.ClosedFloatingPointRange

private fun Iterable<ItemData>.getFirstPrice(): Float {
    for (data in this) {
        if (data.price != null) return data.price!!
    }
    return 0f
}

fun Iterable<ItemData>.getPriceMinMax(): Pair<Float, Float> {
    var min = this.getFirstPrice()
    var max = this.getFirstPrice()
    for (data in this) {
        data.price?.apply {
            if (this > max)
                max = this
            if (this < min)
                min = this
        }
    }
    return min to max
}

fun Iterable<ItemData>.getPriceRange(): ClosedFloatingPointRange<Float> {
    val (min, max) = getPriceMinMax()
    // For example, prices 3.2 and 9.5 give the range 3.0..10.0.
    return floor(min.toDouble()).toFloat()..ceil(max.toDouble()).toFloat()
}
