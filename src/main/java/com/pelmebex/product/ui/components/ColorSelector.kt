/*
 * Shows a product's colors, narrowed by a caller-supplied predicate, as selectable bullets inside
 * a modal bottom sheet. The bullets stay hidden behind a loader until every bullet image reports
 * it has loaded or a timeout passes, and then they fade in. ColorSelectorModal wraps ColorPicker
 * in the sheet. ColorPicker keeps one loaded flag per shown color, which the image callbacks set
 * and rememberShowColors reads to decide visibility. Clicks on a color are passed straight to the
 * caller.
 */
package com.pelmebex.product.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.colorselector.presentation.components.base.ColorBulletWithLabel
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.ui.foundation.bottomsheet.modal.ModalBottomSheet
import com.pelmebex.ui.foundation.loaders.AnimatedLoader

import kotlinx.coroutines.delay

/**
 * Prefixes each test tag with "colorSelector:", so that tags such as "loader" or "color_0_S" are
 * scoped to this component.
 */
private fun Modifier.colorSelectorTestTag(value: String) = testTag("colorSelector:$value")

/**
 * Filters the given colors and displays them as a modal.
 * @param productItem details of the Product.
 * @param shouldShowColor filter predicate.
 */
@Composable
fun ColorSelectorModal(
    productItem: ProductItem,
    shouldShowColor: (ColorInfo) -> Boolean,
    onDismissRequest: () -> Unit,
    onColorClicked: (ColorInfo) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.productlist_listadoProductoSelecColor),
        skipPartiallyExpanded = true
    ) {
        ColorPicker(
            item = productItem,
            shouldShowColor = shouldShowColor,
            onItemColorClicked = onColorClicked,
            modifier = Modifier.align(Alignment.CenterHorizontally).colorSelectorTestTag("container")
        )
    }

}

/**
 * Displays a series of color items.
 *
 * @param item The `ProductItem` to display colors for.
 * @param shouldShowColor A function to determine which colors should be displayed.
 * @param onItemColorClicked A function to be invoked when a color item is clicked.
 * @param modifier A modifier to apply to the Composable.
 */
@Composable
private fun ColorPicker(
    item: ProductItem,
    shouldShowColor: (ColorInfo) -> Boolean,
    onItemColorClicked: (ColorInfo) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = item.colors.filter { shouldShowColor(it) }
    // Holds one loaded flag per shown color, all false at the start. filter returns a new list,
    // but remember compares keys by equality, so the flags survive recomposition while the
    // filtered contents stay the same and reset when they change.
    val loadingList = remember(colors) {
        List(colors.size) { false }.toMutableStateList()
    }
    val showColors = rememberShowColors(loadingList)

    // The row is still composed and laid out while alpha is 0, so the bullets can load their
    // images and report back while hidden.
    val alpha by animateFloatAsState(
        targetValue = if (showColors) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "animateAlphaValue"
    )

    // The minimum height keeps room for the centered loader while the row is hidden or empty.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 96.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        FlowRow(
            modifier = modifier
                .padding(24.dp)
                .selectableGroup()
                .alpha(alpha),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            colors.forEachIndexed { index, color ->
                val itemIsActiveColor = color.id == item.id.colorId
                // The active color is the one whose id matches the product's colorId. Index 2
                // gives "color_2_S" when active and "color_2" otherwise.
                val testTag = "color_$index${if (itemIsActiveColor) "_S" else ""}"
                // Each bullet is marked with Role.RadioButton inside the row's selectableGroup, so
                // accessibility services treat the bullets as a single choice.
                val itemModifier = Modifier.width(48.dp)
                    .padding(bottom = 20.dp)
                    .colorSelectorTestTag(testTag)
                    .selectable(
                        selected = itemIsActiveColor,
                        role = Role.RadioButton,
                        onClick = { onItemColorClicked(color) }
                    )

                // Marks this index as loaded in the snapshot list, which recomposes this picker so
                // rememberShowColors is evaluated again. The lambda is remembered per list and
                // index so the same instance is passed on each recomposition.
                val onImageLoaded = remember(loadingList, index) {
                    { loadingList[index] = true }
                }
                ColorBulletWithLabel(
                    colorBulletImg = color.bulletImg,
                    label = color.label,
                    colorIsSelected = itemIsActiveColor,
                    modifier = itemModifier,
                    onImageLoaded = onImageLoaded
                )
            }
        }
        // The loader is shown exactly while the colors are hidden. When the filtered list is
        // empty, showColors never becomes true, so the loader keeps showing.
        AnimatedLoader(
            show = !showColors,
            modifier = Modifier.align(Alignment.Center).colorSelectorTestTag("loader")
        )
    }
}

/**
 * Colors are shown once every image has loaded, or after [timeOutMillis] has passed,
 * as long as there is at least one color.
 */
@Composable
private fun rememberShowColors(list: List<Boolean>, timeOutMillis: Long = 2000): Boolean {
    // The timeout flag is local to this call site and starts false.
    var timeOut by remember { mutableStateOf(false) }
    // Keyed on Unit, the delay starts once on first composition and is not restarted when the list
    // changes.
    LaunchedEffect(Unit) {
        delay(timeOutMillis)
        timeOut = true
    }
    // An empty list never shows. Otherwise the colors show after the timeout even if some images
    // never report. With three colors and two loaded, the result is false before 2000 ms and true
    // at 2000 ms.
    return list.isNotEmpty() && (timeOut || list.all { loaded -> loaded })
}
