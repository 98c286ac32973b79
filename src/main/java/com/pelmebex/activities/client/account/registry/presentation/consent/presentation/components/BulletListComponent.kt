/*
 * Renders a list of strings as a vertical bullet list: the public composable emits one private row
 * per item, each row pairing a small filled circle with the item's text, and a preview shows two
 * sample items.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.gray100

@Composable
fun BulletListComponent(items: List<String>) {
    // Items sit 16dp apart; an empty list emits an empty Column.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        items.forEach { BulletListItem(it) }
    }
}

@Composable
private fun BulletListItem(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A Box takes the size of its largest child, so the 6dp dot is centered within the area
        // the Text occupies, not the whole row.
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(gray100)
            )
            Text("")
        }
        Text(text)
    }
}

@Preview
@Composable
private fun BulletListComponentPreview() {
    // The long second item shows how a wrapped line lines up with its bullet.
    BulletListComponent(
        listOf(
            "Contrary to popular belief",
            "Lorem Ipsum is not simply random text. It has roots in a piece of classical Latin literature from 45 BC"
        )
    )
}
