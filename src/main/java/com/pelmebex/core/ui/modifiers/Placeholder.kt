package com.pelmebex.core.ui.modifiers

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder as accompanistPlaceholder
import com.pelmebex.core.ui.theme.colors.gray30

/**
 * Wrapper around the accompanist placeholder with the app's default color, shape and highlight.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = gray30,
    shape: androidx.compose.ui.graphics.Shape = RectangleShape,
    highlight: PlaceholderHighlight = PlaceholderHighlight.grayFade()
) =
    accompanistPlaceholder(visible, color, shape, highlight)

/**
 * Default highlight for placeholder: a fade in a fixed color constant rather than a theme color
 * such as the base color from gray30. The animation spec defaults to the library's fade
 * timing but can be overridden.
 */
fun PlaceholderHighlight.Companion.grayFade(
    animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.fadeAnimationSpec
): PlaceholderHighlight =
    fade(Color(0xFFE4E3E3), animationSpec)
