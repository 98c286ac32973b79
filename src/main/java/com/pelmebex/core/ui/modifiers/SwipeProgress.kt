/*
 * Exposes the Material swipe progress's from, to and fraction as read-only pass-through
 * properties.
 */
package com.pelmebex.core.ui.modifiers

class SwipeProgress<T>(internal val progress: androidx.compose.material.SwipeProgress<T>) {
    val to: T
        get() = progress.to
    val from: T
        get() = progress.from
    val fraction: Float
        get() = progress.fraction
}
