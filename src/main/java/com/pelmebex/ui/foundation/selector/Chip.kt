/*
 * Draws a tappable text chip and two styled variants of it. Chip centres its text in a Box that
 * calls onSelected on click, with no visual indication, and pads the text inside the clickable
 * area. RectangleChip and CircleChip only choose padding, background, shape and border from theme
 * tokens and then delegate to Chip. Selection is not stored here: callers pass isSelected and
 * update it from onSelected.
 */
package com.pelmebex.ui.foundation.selector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun RectangleChip(
    text: String,
    modifier: Modifier = Modifier,
    spec: TextSpec = TextSpec.Title.M,
    token: ColorToken<ContentRole> = content.default,
    isSelected: Boolean = false,
    onSelected: () -> Unit,
) {
    // Width and role are fixed here, so a selected rectangle chip always gets a 1.dp border in the
    // default border role.
    val (width, role) = 1.dp to border.default
    Chip(
        text = text,
        spec = spec,
        token = token,
        onSelected = onSelected,
        modifier = modifier
            .background(background.default)
            .onlyIf(isSelected) {
                // The border is added only while selected, so an unselected rectangle chip shows
                // just its background.
                border(width, role, RectangleShape)
            },
        values = PaddingValues(8.dp, 4.dp)
    )
}

@Composable
fun CircleChip(
    text: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onSelected: () -> Unit,
) {
    // A circle chip always has a border: 1.dp default when selected, otherwise half of it (0.5.dp)
    // in the subtle role.
    val (width, role) = if (isSelected)
        1.dp to border.default
    else
        (1.dp / 2) to border.subtle
    // Keeps Chip's default padding of 12.dp horizontally and 0.dp vertically; the fixed 30.dp
    // height and the Box's centre alignment place the text vertically.
    Chip(
        text,
        onSelected,
        modifier = modifier
            .height(30.dp)
            .background(background.default, CircleShape)
            .border(width, role, CircleShape)
    )
}

@Composable
fun Chip(
    text: String,
    onSelected: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(12.dp, 0.dp),
    enabled: Boolean = true,
    spec: TextSpec = TextSpec.Title.M,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    token: ColorToken<ContentRole> = content.default,
) {
    // remember keeps one interaction source across recompositions; with indication set to null,
    // clicks draw no ripple.
    val selection = remember { MutableInteractionSource() }
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.clickable(
            interactionSource = selection,
            indication = null,
            onClick = onSelected,
            enabled = enabled,
        )
    ) {
        // Padding sits inside the clickable Box, so taps on the padded area also trigger
        // onSelected.
        Text(
            text,
            Modifier.padding(values),
            spec = spec,
            color = token,
            maxLines = maxLines,
            overflow = overflow,
        )
    }
}

@Preview
@Composable
fun ChipPreview() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SwitchableComponent(enableText = "Select", disableText = "Unselect") {
            isSelected ->
        }
    }
}
