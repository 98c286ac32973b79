/*
 * Draws a small square notification marker filled with a colour token, which defaults to the
 * notifications content colour, and offers a second composable that shows it with default
 * arguments.
 */
package com.pelmebex.ui.foundation.badge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content

/** Small icon used for representing new notifications in the UI layer. */
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    token: ColorToken<out ContentRole> = content.notifications
) {
    // The draw lambda is remembered per token, so recompositions reuse the same lambda until a
    // different token is passed.
    val onDraw: DrawScope.() -> Unit = remember(token) {
        {
            // The rectangle's size is given here, 4dp by 4dp, rather than taken from the canvas.
            drawRect(
                color = token.value,
                size = Size(4.dp.toPx(), 4.dp.toPx())
            )
        }
    }
    Canvas(
        modifier = modifier
            .size(4.dp)
            .padding(end = 8.dp),
        onDraw = onDraw
    )
}

/**
 * Shows the badge with the default token and a plain Modifier; its own modifier parameter is not
 * passed on.
 */
@Composable
fun BadgeShowkase(modifier: Modifier = Modifier) {
    Badge()
}
