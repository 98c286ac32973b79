/*
 * Makes an element clickable without a ripple or any other press indication.
 */
package com.pelmebex.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * With the default empty onClick, the element consumes clicks without acting on them.
 */
fun Modifier.captureClick(onClick: (() -> Unit) = {}) = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}
