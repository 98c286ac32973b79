/*
 * Wraps the Material Slider so thumb and track colors are given as theme ColorSpec values, which
 * are resolved into SliderDefaults colors before the call. The value and the change callbacks pass
 * straight through.
 */
package com.pelmebex.core.ui.components

import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.resolveValue

@Composable
fun Slider(
    modifier: Modifier = Modifier,
    progress: Float,
    onValueChange: (Float) -> Unit,
    enabled: Boolean = true,
    thumbColor: ColorSpec<Background> = ColorSpec.BackgroundInverse1,
    activeTrackColor: ColorSpec<Background> = ColorSpec.BackgroundInverse1,
    inactiveTrackColor: ColorSpec<Background> = ColorSpec.BackgroundBlack50,
    onValueChangeFinished: (() -> Unit)? = null,
) {
    // Only the thumb and track colors are set here, so every other slider color keeps its
    // SliderDefaults value.
    val sliderColors = SliderDefaults.colors(
        thumbColor = thumbColor.resolveValue(),
        activeTrackColor = activeTrackColor.resolveValue(),
        inactiveTrackColor = inactiveTrackColor.resolveValue(),
    )
    // progress becomes the Material value. No valueRange is passed, so the default 0 to 1 range
    // applies.
    androidx.compose.material.Slider(
        value = progress,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished,
        colors = sliderColors,
    )
}
