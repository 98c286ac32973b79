package com.pelmebex.ui.foundation.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Stable
internal class AppearDisappearState<T> {
    /**
     * A fresh Any() equals no other object until something is assigned.
     */
    var current: Any? = Any()

    var items: MutableList<AppearDissapearAnimationItem<T>> = mutableListOf()
    var scope: RecomposeScope? = null
}

/**
 * One shown or leaving entry of [AppearDisappearState]: its data [key] and the animation that
 * wraps the entry's content.
 */
internal data class AppearDissapearAnimationItem<T>(
    val key: T?,
    val content: @Composable (content: @Composable () -> Unit) -> Unit,
)

/**
 * Draws [content] moved up by its own height times [alphaState] and faded by the same amount:
 * 1f is hidden above its place, 0f fully shown.
 */
@Composable
internal fun <T> appearContent(
    alphaState: State<Float>,
    key: T,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.graphicsLayer {
            val progress = alphaState.value
            alpha = 1f - progress
            translationY = -size.height * progress
        }
    ) {
        content()
    }
}
