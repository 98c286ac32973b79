/*
 * Renders a product's color choices as a wrapping row of 48 dp bullets. Each bullet marks whether
 * it is the product's current color and whether that color has stock. Each bullet records when its
 * image has loaded in a per-index list. The row fades in over 200 ms once rememberShowColors on
 * that list turns true. Colors that overflow are collapsed into one see-more tile, which is marked
 * selected when the current color is among them.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.domain.model.hasColorStock
import com.pelmebex.product.ui.bottomsheet.rememberShowColors
import com.pelmebex.ui.foundation.selector.ColorBulletSelector
import com.pelmebex.ui.foundation.selector.SeeMoreColors

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColorSelector(
    productItem: ProductItem,
    stockColors: List<Stock>,
    onColorSelected: (ColorInfo) -> Unit,
    onSeeMoreColorsSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedColorId = productItem.color.id
    // With more than four colors, only the first three are shown and the rest go behind "see more".
    val colors = productItem.colors.let {
        // A list of exactly four colors stays whole, so 4 colors give four bullets and no tile.
        // Five colors give three bullets plus a tile with a remainder count of 2.
        if (it.size > 4) {
            it.take(3) to it.drop(3)
        } else {
            it to null
        }
    }
    val visibleColors = colors.first
    val seeMoreColors = colors.second
    // This is keyed on visibleColors, so a new color list starts again with every entry false. Its
    // indices line up with visibleColors, which the onImageLoaded callback below relies on when it
    // writes by index.
    val loadedImages = remember(visibleColors) {
        visibleColors.map { false }.toMutableStateList()
    }
    val alpha by animateFloatAsState(
        if (rememberShowColors(loadedImages)) 1f else 0f, animationSpec = tween(200), label = "AnimateAlphaValue",
    )
    FlowRow(
        modifier = modifier
            .selectableGroup()
            .alpha(alpha)
            .testTag("colorSelector"),
        verticalArrangement = Arrangement.Center,
    ) {
        visibleColors.forEachIndexed { index, colorInfo ->
            val isSelected = colorInfo.id == selectedColorId
            val hasStock = stockColors.hasColorStock(colorInfo.id)
            // Tags are 1-based and get a suffix when selected, so the first bullet, when selected,
            // is tagged color_1_S.
            val testTag = "color_${index + 1}" + if (isSelected) "_S" else ""
            ColorBulletSelector(
                imageUrl = colorInfo.bulletImg.orEmpty(),
                label = colorInfo.label.orEmpty(),
                selected = isSelected,
                available = hasStock,
                modifier = Modifier
                    .size(48.dp)
                    .testTag(testTag),
                onClick = {
                    onColorSelected.invoke(colorInfo)
                },
                onImageLoaded = {
                    loadedImages[index] = true
                },
            )
        }
        seeMoreColors?.let {
            // This lets the tile carry the selection when the current color is hidden, since no
            // visible bullet would show it.
            val isAHiddenColorSelected = it.any { it.id == selectedColorId }
            SeeMoreColors(
                remainderColorsSize = it.size,
                selected = isAHiddenColorSelected,
                modifier = Modifier.size(48.dp),
                onClick = onSeeMoreColorsSelected,
            )
        }
    }
}
