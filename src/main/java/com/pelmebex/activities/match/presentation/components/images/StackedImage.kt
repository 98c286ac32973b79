/*
 * Renders one cropped product image in a Box whose draw order and layer transform both come from
 * an ImageInfo. The stack position picks the z-index and hides offscreen images, while the offset
 * sets translation, tilt, scale and opacity.
 */
package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.zIndex
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.theme.color.Palette
import com.pelmebex.ui.theme.color.tokens.ColorToken

@Composable
internal fun StackedImage(imageInfo: ImageInfo) {
    Box(
        modifier = Modifier.zIndex(imageInfo.stackPosition)
            .graphicsLayer { apply(imageInfo) },
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            url = imageInfo.url,
            modifier = Modifier
                .fillMaxSize()
                .testTag("mangoMatch:productImage"),
            token = ColorToken.Custom(Palette.Neutral30),
            scale = ContentScale.Crop,
        )
    }
}

// The offset's x drives translation and tilt, its y drives scale and fade.
private fun GraphicsLayerScope.apply(imageInfo: ImageInfo) {
    translationX = imageInfo.offset.value.x
    // Tilt is one degree per 60 px of horizontal offset, clamped to five degrees either way: x =
    // 150 gives 2.5 and x = 600 gives 5.
    rotationZ =
        (imageInfo.offset.value.x / 60f).coerceIn(
            -5.0f,
            5.0f,
        )
    scaleX = imageInfo.offset.value.y
    scaleY = imageInfo.offset.value.y
    // Offscreen images are fully transparent whatever the offset; otherwise a y of 1 gives full
    // opacity and a y of 1.5 gives 0.5.
    alpha = when (imageInfo.stackPosition) {
        ImageStackPosition.OFFSCREEN -> 0f
        else -> 2f - imageInfo.offset.value.y
    }
}

/**
 * A higher z-index draws on top, so the front image covers the prepared one, which in turn covers
 * offscreen ones.
 */
private fun Modifier.zIndex(stackPosition: ImageStackPosition) = zIndex(
    when (stackPosition) {
        ImageStackPosition.FRONT -> 1f
        ImageStackPosition.PREPARED -> 0f
        ImageStackPosition.OFFSCREEN -> -1f
    },
)
