/*
 * Two Context helpers obtain a styled-attribute TypedArray, from an AttributeSet or from a style
 * resource. Each runs the block on it and recycles it in finally, so the array is released even if
 * the block throws.
 */
package com.pelmebex.activities.core.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StyleRes

inline fun Context.withTypedArray(
    attributeSet: AttributeSet?,
    attrs: IntArray,
    block: TypedArray.() -> Unit
) {
    val typedArray = obtainStyledAttributes(attributeSet, attrs)
    try {
        typedArray.block()
    } finally {
        typedArray.recycle()
    }
}

inline fun Context.withTypedArray(@StyleRes resId: Int, attrs: IntArray, block: TypedArray.() -> Unit) {
    val typedArray = obtainStyledAttributes(resId, attrs)
    try {
        typedArray.block()
    } finally {
        typedArray.recycle()
    }
}
