package com.pelmebex.ui.foundation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.pelmebex.ui.theme.text.TextSpec

// Subtitle content shown inside the swapping accordion's animated visibility block.
internal fun swappingAccordionSubtitle(subtitle: String): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = subtitle,
        textSpec = TextSpec.Body.M.Light,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
