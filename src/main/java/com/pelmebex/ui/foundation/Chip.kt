/*
 * Draws a fixed-height, circle-shaped tappable label whose border gets thicker and changes color
 * when selected, plus a preview that shows both states. The chip holds no selection state: the
 * caller passes `selected` and decides what `onSelected` changes, so the look only updates when
 * the caller recomposes with a new value.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@Deprecated(message = "Use ColorToken version")
@Composable
fun DeprecatedChip(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onSelected: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; it is passed to
    // `clickable` with a null indication, so taps show no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // Only the border differs between states: selected gives 1dp in Border1, unselected gives
    // 0.5dp in Border3, while height, background and text style stay the same.
    val (borderWidth, borderColor) = if (selected) {
        Pair(1.dp, ColorSpec.Border1)
    } else {
        Pair(0.5.dp, ColorSpec.Border3)
    }

    // `onSelected` fires on every tap, even when the chip is already selected, so toggling or
    // ignoring repeat taps is up to the caller.
    Box(
        modifier = modifier
            .height(30.dp)
            .background(color = ColorSpec.BackgroundWhite80)
            .border(width = borderWidth, color = borderColor, shape = CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onSelected
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 12dp horizontal padding sets the chip's width around the text, while its height
        // stays 30dp with the text centered.
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = text,
            style = TextSpec.Title.M
        )
    }
}

@Preview
@Composable
private fun ChipPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unselected chip first, then a selected one 8dp below, so both border styles can be
        // compared.
        DeprecatedChip(
            text = "Tendencias",
            onSelected = {}
        )
        Spacer(modifier = Modifier.height(8.dp))
        DeprecatedChip(
            text = "Podcast",
            selected = true,
            onSelected = {}
        )
    }
}
