/*
 * Exposes Material's swipe progress, with its from and to anchors and the fraction between them,
 * reading the wrapped object on each access.
 */
package com.pelmebex.ui.modifiers

import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
class SwipeProgress <T>(
    internal val progress: androidx.compose.material.SwipeProgress<T>
) {
    val to: T get() = progress.to
    val from: T get() = progress.from
    val fraction: Float get() = progress.fraction
}
