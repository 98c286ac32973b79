/*
 * Renders a one-line chip at least 44dp square, whose border and text colours follow its enabled
 * and selected flags, and passes everything to Chip. A preview lays out randomly labelled chips,
 * three per row.
 */
package com.pelmebex.ui.foundation.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

import kotlin.random.Random

@Composable
fun SelectorChip(
    text: String,
    modifier: Modifier = Modifier,
    spec: TextSpec = TextSpec.Title.M,
    selected: Boolean = false,
    enabled: Boolean = true,
    onSelected: () -> Unit
) {
    // Disabled wins over selected. An enabled chip gets the accent content colour either way, so
    // only the border token marks selection. Inside this when, border and content still mean the
    // theme objects, not these locals.
    val (border, content) = when {
        !enabled -> border.disabled to content.disabled
        selected -> border.default to content.accent.active
        else -> border.disabled to content.accent.active

    }
    // The caller's modifier comes first, then a fixed 44dp height, a 44dp minimum width, the
    // background and a 1dp rectangular border.
    Chip(
        text = text,
        onSelected = onSelected,
        modifier = modifier
            .height(44.dp)
            .widthIn(min = 44.dp)
            .background(background.default)
            .border(width = 1.dp, color = border, shape = RectangleShape),
        enabled = enabled,
        spec = spec,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        token = content
    )
}

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Preview(showBackground = true)
@Composable
private fun ChipPreview(modifier: Modifier = Modifier) {
    FlowRow(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 3
    ) {
        val list = listOf(
            "Organic Food", "Snack", "Snack & Sweets",
            "Freshly milk", "Ice cream", "Cheese",
            "Butter & Yogurt", "Shallots"
        )
        // The range 0..size includes both ends, so 16 chips are made.
        val size = 15
        (0..size).map {
            // nextInt excludes its upper bound, so the index stays within 0..7.
            SelectorChip(list[Random.nextInt(0, list.count())]) {}
        }
    }
}
