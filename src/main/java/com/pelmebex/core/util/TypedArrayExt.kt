package com.pelmebex.core.util

import android.content.Context
import android.content.res.TypedArray

/**
 * Obtains the styled attributes, runs [block] on the resulting [TypedArray] and
 * recycles the array afterwards, so its lifecycle management stays in this scope.
 */
inline fun <T> Context.withTypedArray(resId: Int, attrs: IntArray, block: TypedArray.() -> T): T {
    // The finally block recycles the array even if block throws. The returned value must not keep
    // referencing the array.
    val array = obtainStyledAttributes(resId, attrs)
    try {
        return array.block()
    } finally {
        array.recycle()
    }
}
