/*
 * Wraps a Column in a 160 dp wide flat Card with a rectangular 1 dp border. The card itself takes
 * onClick, and the column stacks the icon, the text and the optional subtitle 12 dp apart inside
 * 16 dp of padding.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Card
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A fixed-width outlined card with an icon over a text and an optional second line; a tap on any
 * part of it calls onClick.
 */
@Composable
internal fun TextCard(
    text: String,
    subtitle: String?,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An elevation of 0 casts no shadow, so the 1 dp border in border.default is the card's only
    // edge.
    Card(
        modifier = modifier.width(160.dp),
        shape = RectangleShape,
        border = BorderStroke(1.dp, border.default.value),
        elevation = 0.dp,
        onClick = onClick
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Icon(icon, modifier = Modifier.size(24.dp))

            // Long text is cut at three lines with an ellipsis, which keeps the card's height
            // bounded at its fixed width.
            Text(
                text = text,
                textSpec = TextSpec.Body.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )

            // A null subtitle drops the second Text entirely, so no 12 dp gap is left for it,
            // while an empty string still takes a slot.
            subtitle?.let {
                Text(
                    text = it,
                    textSpec = TextSpec.Body.M.Regular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}
