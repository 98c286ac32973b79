/*
 * Draws a bordered circular badge with an outline heart and a filled heart stacked at its center.
 * The filled heart's opacity comes from a lambda the caller supplies. Callers pass the diameter
 * and can animate the fill by changing the value the lambda returns.
 */
package com.pelmebex.activities.thisorthat.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.MangoTheme

@Composable
internal fun HeartCircle(
    size: Dp,
    modifier: Modifier = Modifier,
    filledHeartAlphaProvider: () -> Float = { 0f },
) {
    // Clip comes first so the background and both hearts are cut to the circle; size sits last in
    // the chain, yet clip, border and background still wrap the sized box.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = MangoTheme.border.subtle,
                shape = CircleShape,
            )
            .background(MangoTheme.background.default)
            .size(size)
            .testTag("thisOrThatSelector"),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_favorites_outline),
            contentDescription = "Heart",
        )
        // Filled heart fades in over the outline according to the provided alpha
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer {
                    // Reading the provider inside graphicsLayer updates only the layer when alpha
                    // changes, without recomposing; with the default 0f the filled heart stays
                    // invisible.
                    alpha = filledHeartAlphaProvider()
                },
            painter = painterResource(id = R.drawable.ic_favorites_filled),
            contentDescription = "Heart",
        )
    }
}
