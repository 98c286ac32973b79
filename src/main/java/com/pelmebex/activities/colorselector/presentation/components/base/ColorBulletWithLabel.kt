/*
 * Draws a color swatch bullet with a centered caption stacked beneath it. The image address,
 * selection flag and load callback pass straight through to ColorBullet, and the label is drawn in
 * subtle small body text. A private preview places a selected and an unselected item side by side
 * at one fixed size.
 */
package com.pelmebex.activities.colorselector.presentation.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The caller's modifier applies only to the outer Column, so any size it sets bounds the bullet
 * and label together.
 */
@Composable
fun ColorBulletWithLabel(
    imageUrl: String,
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onImageLoaded: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {

        ColorBullet(
            imageUrl = imageUrl,
            selected = selected,
            onImageLoaded = onImageLoaded
        )

        // Keeps a 2dp gap between the bullet and its caption.
        Spacer(
            modifier = Modifier.height(2.dp)
        )

        Text(
            label,
            color = content.subtle,
            style = TextSpec.Body.S.Regular,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
        )

    }

}

@Preview(
    showBackground = true
)
@Composable
private fun ColorBulletWithLabelPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A shared 64dp box makes both previews directly comparable.
        val itemSize = 64.dp
        ColorBulletWithLabel(
            imageUrl = "https://shop.example/assets/rcs/pics/static/T5/colv3/57050230_52_C.png?ts=1679303076114",
            label = "Azul",
            selected = true,
            modifier = Modifier
                .size(itemSize)
        )

        // Unselected with a longer label, to show the other state and how the caption fits the
        // fixed box.
        ColorBulletWithLabel(
            imageUrl = "https://shop.example/assets/rcs/pics/static/T5/colv3/57050230_91_C.png?ts=1686673974566",
            label = "Gris claro vigoré",
            selected = false,
            modifier = Modifier
                .size(itemSize)
        )

    }

}
