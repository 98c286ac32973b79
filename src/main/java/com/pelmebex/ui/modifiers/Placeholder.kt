/*
 * Wraps the Accompanist placeholder modifier with app defaults: a gray30 fill, a rectangular shape
 * and a gray fade highlight. Callers can override any default by passing their own value.
 */
package com.pelmebex.ui.modifiers

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder as accompanistPlaceholder
import com.pelmebex.ui.theme.color.gray30

/**
 * visible switches the placeholder on or off; when false the content draws as normal.
 */
public fun Modifier.placeholder(
    visible: Boolean,
    color: Color = gray30,
    shape: Shape = RectangleShape,
    highlight: PlaceholderHighlight = PlaceholderHighlight.grayFade()
): Modifier = accompanistPlaceholder(visible = visible, color = color, shape = shape, highlight = highlight)

/**
 * Declared on the Companion so callers write PlaceholderHighlight.grayFade(). Only the animation
 * spec can be changed; the highlight color is fixed.
 */
public fun PlaceholderHighlight.Companion.grayFade(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.fadeAnimationSpec
): PlaceholderHighlight = fade(
    highlightColor = Color(0xFFE4E3E3), animationSpec = animationSpec)
