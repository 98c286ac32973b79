/*
 * Makes an element clickable with no ripple or other indication. The default empty onClick still
 * lets it take taps.
 */
package com.pelmebex.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * composed lets remember keep one interaction source per call site across recompositions.
 */
public fun Modifier.captureClick(onClick: () -> Unit = {}): Modifier = composed {
  clickable(
      interactionSource = remember { MutableInteractionSource() },
      indication = null,
      onClick = onClick)
}
