package com.pelmebex.product.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelmebex.ui.modifiers.placeholder

/**
 * Takes the place of a card's image while the product loads: a fading gray block with the portrait
 * image ratio.
 */
@Composable
fun ProductCardLoadingSkeleton(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(PRODUCT_IMAGE_PORTRAIT_ASPECT_RATIO)
            .placeholder(visible = true)
            .testTag("ProductCardLoadingSkeleton"),
    )
}
