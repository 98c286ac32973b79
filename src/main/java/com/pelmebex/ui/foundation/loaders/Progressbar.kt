package com.pelmebex.ui.foundation.loaders

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.ColorRole
import com.pelmebex.ui.theme.color.tokens.ColorToken

/**
 * A progress bar component that visually indicates the progress of an operation.
 *
 * This is a wrapper around [LinearProgressIndicator] with customizeable track and indicator colors.
 *
 * Drawing the indicator or track has no input logic so modifiers such as [androidx.compose.foundation.clickable],
 * though permissible, will do nothing.
 *
 * LinearProgressIndicator displays appropriate semantics, with value reporting as a percentage of completion.
 *
 * @param progress the progress of the progress indicator, where 0.0 represents no progress and 1.0 represents
 * full progress. Values outside of this range are coerced into the range.
 * @param modifier optional modifier for the indicator
 * @param trackColor color of the track
 * @param indicatorColor color of the progress indicator
 */
@Composable
public fun Progressbar(
    progress: Float,
    modifier: Modifier = Modifier,
    trackColor: ColorToken<out ColorRole> = background.subtle,
    indicatorColor: ColorToken<out ColorRole> = background.accent,
) {
    // The Material LinearProgressIndicator names its track color backgroundColor, so trackColor is
    // passed there. Both tokens are resolved through value at composition.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = indicatorColor.value,
        backgroundColor = trackColor.value
    )
}

@Preview
@Composable
public fun ProgressbarPreview(modifier: Modifier = Modifier) {
    // The label only names this transition in animation inspection tooling; it does not affect
    // drawing.
    val infiniteTransition = rememberInfiniteTransition("infinite")
    // Sweeps progress linearly from 0 to 1 over 5000 ms, so it reaches 0.5 at 2500 ms. Restart
    // jumps back to an empty bar instead of reversing.
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "progress"
    )
    // Padding keeps the bar clear of the preview edges.
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart){
        Progressbar(progress = progress)
    }
}
