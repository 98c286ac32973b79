/*
 * Turns clicks into onClick calls with no press indication; the default onClick does nothing, so
 * clicks are just absorbed.
 */
package com.pelmebex.core.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Add a general click detector which will capture all clicks
 */
fun Modifier.captureClick(onClick: () -> Unit = {}): Modifier = composed {
    // composed gives each element its own remembered interaction source.
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}
