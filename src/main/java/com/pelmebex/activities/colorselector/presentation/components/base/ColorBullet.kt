/*
 * Renders a small round swatch from an image URL, with a one-pixel accent ring when selected, and
 * previews both states side by side.
 */
package com.pelmebex.activities.colorselector.presentation.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.color.tokens.ColorToken

@Composable
fun ColorBullet(
    imageUrl: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onImageLoaded: () -> Unit = {},
) {
    // The caller's modifier comes before size(28.dp), so a size set by the caller constrains first
    // and wins: in the preview, size(48.dp) makes that bullet 48dp, not 28dp.
    Box(
        modifier = modifier.size(28.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Order matters here: the border ring is drawn at the full bounds, then padding(2.dp)
        // insets the image so a gap separates it from the ring, then clip and aspectRatio(1f) make
        // it a square cropped to a circle. Unselected bullets keep a transparent border, so the
        // image stays the same size and position in both states.
        NewImage(
            model = imageUrl,
            modifier = Modifier
                .align(Alignment.Center)
                .border(
                    width = 1.dp,
                    color = if (selected) border.accent.active else ColorToken.Custom(Color.Transparent),
                    shape = CircleShape,
                )
                .padding(2.dp)
                .clip(CircleShape)
                .aspectRatio(1f),
            contentDescription = null,
            scale = ContentScale.Crop,
            success = { onImageLoaded() },
            placeholderToken = ColorToken.Custom(Color.Transparent),
        )
    }
}

@Preview
@Composable
private fun ColorBulletPreview() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first bullet uses the default 28dp size and the selected ring.
        ColorBullet(
            imageUrl = "https://images.example/assets/rcs/pics/static/T5/colv3/57050230_52_C.png?ts=1679303076114",
            selected = true,
        )
        ColorBullet(
            imageUrl = "https://images.example/assets/rcs/pics/static/T5/colv3/57050230_52_C.png?ts=1679303076114",
            selected = false,
            modifier = Modifier.padding(14.dp).size(48.dp),
        )
    }
}
