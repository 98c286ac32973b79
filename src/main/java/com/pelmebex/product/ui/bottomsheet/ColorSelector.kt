/*
 * Shows a product's colours as bullets in a fully expanded bottom sheet and reports taps to the
 * caller. The bullet images load behind a spinner: each bullet marks its slot in a per-colour
 * loaded list, and rememberShowColors turns that list into one flag. The flag fades the column in
 * and hides the loader. Stock data only greys out bullets, and the caller can choose whether a tap
 * also moves the local selection.
 */
package com.pelmebex.product.ui.bottomsheet

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.domain.model.hasColorStock
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.loaders.AnimatedLoader
import com.pelmebex.ui.foundation.selector.ColorBulletSelector
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

import kotlinx.coroutines.delay

/**
 * Wraps the picker in a sheet that skips the half-expanded state, passing every argument through
 * unchanged.
 */
@Composable
fun ColorSelectorModal(
    productItem: ProductItem,
    updateOnColorClicked: Boolean,
    stocks: List<Stock>?,
    shouldShowColor: (ColorInfo) -> Boolean,
    onDismissRequest: () -> Unit,
    onColorClicked: (ColorInfo) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        skipPartiallyExpanded = true,
    ) {
        // The modifier given here reaches only the FlowRow of bullets, not the whole column.
        NewColorPicker(
            productItem = productItem,
            stocks = stocks,
            updateOnColorClicked = updateOnColorClicked,
            shouldShowColor = shouldShowColor,
            onColorClicked = onColorClicked,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun NewColorPicker(
    productItem: ProductItem,
    stocks: List<Stock>?,
    updateOnColorClicked: Boolean,
    shouldShowColor: (ColorInfo) -> Boolean,
    onColorClicked: (ColorInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selection is seeded once from productItem and not re-keyed, so a later productItem with
    // another colour keeps the old selection until a tap changes it.
    var selectedColorId by remember { mutableStateOf(productItem.id.colorId) }
    var selectedColorName by remember { mutableStateOf(productItem.color.label) }
    // The filter runs on every recomposition, but remember below compares lists by equality, so an
    // equal result keeps the loaded flags.
    val colorsFiltered = productItem.colors.filter(shouldShowColor)
    // Holds one flag per shown colour, all false at first. A filtered list that is not equal to
    // the last one starts a fresh all-false list, and the flag index matches the bullet index.
    val imagesLoadedState = remember(colorsFiltered) {
        MutableList(colorsFiltered.size) {
            false
        }.toMutableStateList()
    }
    val showColors = rememberShowColors(loadedImages = imagesLoadedState)
    // Fades the colours from 0 to 1 over 200 ms once showColors turns true. The bullets still
    // compose and load their images while invisible.
    val alpha: Float by animateFloatAsState(
        targetValue = if (showColors) 1f else 0f,
        animationSpec = tween(
            durationMillis = 200,
        ),
        label = "animateAlphaValue"
    )

    // The loader is drawn over the column, centred, in the same Box.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha = alpha)
                .testTag("colorSelectorModal")
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .padding(bottom = 15.dp),
                color = content.default,
                style = TextSpec.Body.M.Regular,
                textAlign = TextAlign.Left,
                text = selectedColorName.orEmpty(),
            )

            FlowRow(
                modifier = modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .selectableGroup(),
            ) {
                colorsFiltered.forEachIndexed { index, colorInfo ->
                    val isColorSelected = colorInfo.id == selectedColorId
                    // A null stock list counts every colour as available, and otherwise each
                    // colour id is checked against the list.
                    val isOnStock = stocks == null || stocks.hasColorStock(colorInfo.id)
                    val bulletSelectorImage = colorInfo.bulletImg
                    val label = colorInfo.label
                    // The test tag carries the position and a selection suffix. For example, a
                    // selected third bullet gets "color_2_S".
                    ColorBulletSelector(
                        imageUrl = bulletSelectorImage.orEmpty(),
                        label = label.orEmpty(),
                        selected = isColorSelected,
                        available = isOnStock,
                        modifier = Modifier
                            .size(48.dp)
                            .testTag(
                                index.let {
                                    "color_" + "$it" + if (isColorSelected) "_S" else ""
                                },
                            ),
                        onClick = {
                            if (updateOnColorClicked) {
                                // Local selection changes only when updateOnColorClicked is set.
                                // The callback below runs on every tap either way.
                                selectedColorId = colorInfo.id
                                selectedColorName = colorInfo.label
                            }
                            onColorClicked(colorInfo)
                        },
                        onImageLoaded = { imagesLoadedState[index] = true }
                    )
                }
            }
        }
        // The loader shows exactly while the colours are hidden.
        AnimatedLoader(isLoading = !showColors, modifier = Modifier.align(Alignment.Center).testTag("loader"))
    }
}

/**
 * Colors are shown once every image has loaded, or once [timeOutMillis] has passed.
 */
@Composable
fun rememberShowColors(loadedImages: List<Boolean>, timeOutMillis: Long = 2000): Boolean {
    // Becomes true once and stays true for as long as this call stays in the composition.
    var timeOut by remember { mutableStateOf(false) }
    // Keyed on Unit, so the timer starts only on first composition. A later, replaced image list
    // does not restart it.
    LaunchedEffect(Unit) {
        delay(timeOutMillis)
        timeOut = true
    }
    // An empty list gives false even after the timeout. Otherwise it gives true once every flag is
    // set or the timer has fired. For example, two of three images loaded stays false until the
    // third loads or 2000 ms pass.
    return loadedImages.isNotEmpty() && (timeOut || loadedImages.all { it })
}
