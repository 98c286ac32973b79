/*
 * alpha() replaces the alpha rather than multiplying it, so BackgroundBlack50.alpha(0.8f) gives
 * Gray100 at 0.8.
 */
package com.pelmebex.core.ui.theme

fun <T : ColorType> ColorSpec<out T>.alpha(value: Float): ColorSpec<T> {
    @Suppress("UNCHECKED_CAST")
    return ColorSpec.Custom<T>(resolveValue().copy(alpha = value)) as ColorSpec<T>
}
