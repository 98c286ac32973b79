/*
 * Wraps the Material slider so its thumb and track colors come from theme ColorSpec values instead
 * of raw colors. Each spec is resolved to a concrete color on every composition, and the other
 * parameters pass straight through.
 */
package com.pelmebex.ui.foundation.slider

import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.resolveValue

@Deprecated("Use ColorToken version")
@Composable
fun DeprecatedSlider(
    modifier: Modifier = Modifier,
    progress: Float,
    onValueChange: (Float) -> Unit,
    enabled: Boolean = true,
    thumbColor: ColorSpec<out BackgroundRole> = ColorSpec.BackgroundInverse1,
    activeTrackColor: ColorSpec<out BackgroundRole> = ColorSpec.BackgroundInverse1,
    inactiveTrackColor: ColorSpec<out BackgroundRole> = ColorSpec.BackgroundBlack50,
    onValueChangeFinished: (() -> Unit)? = null,
) {
    // Only the thumb and track colors are overridden; other slider colors keep their
    // SliderDefaults values. No value range is passed, so progress is read against the default
    // range of 0 to 1, where 0.5 puts the thumb midway.
    Slider(
        value = progress,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished,
        colors = SliderDefaults.colors(
            thumbColor = thumbColor.resolveValue(),
            activeTrackColor = activeTrackColor.resolveValue(),
            inactiveTrackColor = inactiveTrackColor.resolveValue()
        )
    )
}
