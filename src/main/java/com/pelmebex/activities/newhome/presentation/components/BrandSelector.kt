/*
 * Draws a brand dropdown: a selector showing the current brand, and a popup list that opens
 * beneath it. The open state lives in one remembered value that both pieces read and write through
 * lambdas. Picking a brand in the popup closes it and hands the brand to the caller. Nothing is
 * drawn when there are fewer than two brands.
 */
package com.pelmebex.activities.newhome.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.core.components.ListSelector
import com.pelmebex.core.components.OptionsSelector
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.icons.MangoIcon
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

@Composable
fun BrandSelector(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(start = 12.dp, top = 16.dp, bottom = 16.dp),
    popUpOffsetY: Int = 50,
    popUpOffsetX: Int = 16,
    brands: List<Brand>,
    backgroundColor: ColorToken<out ContentRole> = content.default,
    onBrandSelected: (Brand) -> Unit
) {
    // With zero or one brand there is nothing to choose. Because this return comes before
    // remember, a brand count that drops to one and comes back starts with the popup closed.
    if (brands.size <= 1) {
        return
    }

    // Shared open flag: the selector sets it true, and the popup sets it false when dismissed or
    // when an item is picked.
    val expanded: MutableState<Boolean> = remember { mutableStateOf(value = false) }

    // Label of the first brand flagged isSelected, resolved as a string resource. If no brand is
    // flagged, the selector shows an empty string.
    val selectedItem = brands.firstOrNull { it.isSelected }?.label?.let { label ->
        stringResource(label)
    } ?: ""

    ListSelector(
        modifier = modifier.testTag("home:brandSelector"),
        itemSelected = selectedItem,
        paddingValues = padding,
        isSelectorOpen = expanded.value,
        token = backgroundColor,
        textSpec = TextSpec.Uppercase.M,
        openSelector = { expanded.value = true },
        closeSelector = { expanded.value = false },
        icon = {
            Icon(MangoIcon.ChevronDown)
        }
    )

    // Composed after the selector as a sibling, and visible only while the shared flag is true.
    ListSelectorPopUp(
        expanded = expanded.value,
        brands = brands,
        yOffset = popUpOffsetY,
        xOffset = popUpOffsetX,
        openSelector = { expanded.value = it },
        onBrandSelected = onBrandSelected
    )
}

/**
 * Shows the brand list in a focusable popup while expanded is true, and reports closing through
 * openSelector(false).
 */
@Composable
private fun ListSelectorPopUp(
    expanded: Boolean,
    brands: List<Brand>,
    yOffset: Int,
    xOffset: Int,
    openSelector: (Boolean) -> Unit,
    onBrandSelected: (Brand) -> Unit,
) {
    if (expanded) {
        val density: Density = LocalDensity.current

        // The offsets arrive in dp and are converted with the current density. For example, at
        // density 2.0 the default 16 dp becomes 32 px and 50 dp becomes 100 px.
        val xOffsetIntPx = with(density) { xOffset.dp.roundToPx() }
        val yOffsetIntPx = with(density) { yOffset.dp.roundToPx() }

        // TopEnd alignment ties the popup's top-right corner to the parent's. Negating x moves it
        // left from the right edge, and y moves it down, giving (-32, 100) with the defaults at
        // density 2.0. Setting focusable lets back presses reach onDismissRequest.
        Popup(
            alignment = Alignment.TopEnd,
            offset = IntOffset(-xOffsetIntPx, yOffsetIntPx),
            onDismissRequest = { openSelector(false) },
            properties = PopupProperties(focusable = true)
        ) {
            // The popup is closed before the brand is forwarded, so onBrandSelected runs after the
            // open flag is already false.
            OptionsSelector(
                modifier = Modifier
                    .width(132.dp)
                    .border(
                        width = 0.5.dp,
                        color = border.subtle
                    )
                    .background(background.default)
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                listItems = brands,
                textSpec = TextSpec.Uppercase.M,
                itemSelected = {
                    openSelector(false)
                    onBrandSelected(it)
                }
            )
        }
    }
}
