/*
 * Renders a vertical list of title/value pairs. ValueList walks the map and hands each pair to a
 * slot supplied by the caller. ValueListItem is one ready-made slot that lays out the title and
 * the value in a single row, with the same text style and color for both. Two previews show the
 * list with sample rows and one item on its own.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ValueList(
    titleValueMap: Map<String, String>,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(2.dp),
    valueItem: @Composable ((title: String, value: String) -> Unit),
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in the map's iteration order. An empty map gives an empty Column, and titles
        // cannot repeat because map keys are unique.
        titleValueMap.forEach { (title, value) ->
            valueItem(title, value)
        }
    }
}

@Composable
fun ValueListItem(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    typography: TextSpec = TextSpec.Body.S.Light,
    textColor: ColorToken<out ContentRole> = content.default,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween
) {
    // With the default SpaceBetween and a full-width modifier, the title sits at the start and the
    // value at the end. Without a width, the row wraps its content and the two texts sit side by
    // side.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        Text(title, color = textColor, style = typography)
        Text(value, color = textColor, style = typography)
    }
}

@Preview
@Composable
private fun ValueListPreview() {
    ValueList(
        titleValueMap = buildMap {
            (1..3).forEach {
                // For it from 1 to 3 this adds "Entrega 1" → "69,81 €" up to "Entrega 3" → "69,83
                // €". These entries go in before the later puts, so the Envío and Total rows show
                // last.
                put("Entrega $it", "69,8$it €")
            }
            put("Envío", "Gratis")
            put("Total", "69,89 €")
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorSpec.Highlight2),
        valueItem = { title, value ->
            ValueListItem(title, value)
        }
    )
}

@Preview
@Composable
private fun ValueItemPreview() {
    ValueListItem(
        title = "Entrega 1",
        value = "69,89 €",
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorSpec.Highlight2)
    )
}
