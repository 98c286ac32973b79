/*
 * Shows a brand picker in the header only when there is more than one brand. A ListSelector
 * displays the current brand's label and flips a remembered open flag. While that flag is true, a
 * focusable Popup anchored top-end lists every brand in an OptionsSelector. Picking an option
 * clears the flag and then reports the brand through the callback, while dismissing the popup only
 * clears the flag.
 */
package com.pelmebex.activities.newhome.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.core.components.ListSelector
import com.pelmebex.core.components.OptionsSelector
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.stringResource

/**
 * brandSelected goes through stringResource, so it is used as a resource key, and null shows an
 * empty label. contentColor only tells "white" apart from any other value.
 */
@Composable
internal fun HomeHeader(
    modifier: Modifier = Modifier,
    brands: List<Brand>,
    brandSelected: String?,
    contentColor: String = "white",
    onBrandSelected: (Brand) -> Unit
) {
    // With zero or one brand nothing is composed, so there is no picker.
    if (brands.size > 1) {
        val textColor = if (contentColor == "white") content.default.onInverse
        else content.default
        // The open flag survives recomposition, but it starts again as false if this block leaves
        // composition, for example when the brands list shrinks to one.
        val shouldOpenSelector = remember { mutableStateOf(false) }
        ListSelector(
            modifier = modifier.padding(end = 16.dp),
            isSelectorOpen = shouldOpenSelector.value,
            itemSelected = if (brandSelected != null) stringResource(brandSelected) else "",
            token = textColor,
            textSpec = TextSpec.Uppercase.M,
            openSelector = { shouldOpenSelector.value = true },
            closeSelector = { shouldOpenSelector.value = false },
        ) {}

        if (shouldOpenSelector.value) {
            // Each offset is converted from dp to pixels with the current density, so the popup
            // sits 16dp in from the right edge and 50dp down from the top.
            Popup(
                alignment = Alignment.TopEnd,
                offset = IntOffset(
                    -LocalDensity.current.run { 16.dp.roundToPx() },
                    LocalDensity.current.run { 50.dp.roundToPx() }),
                onDismissRequest = {
                    shouldOpenSelector.value = false
                },
                properties = PopupProperties(
                    focusable = true
                )
            ) {
                OptionsSelector(
                    modifier = Modifier
                        .width(132.dp)
                        .border(0.5.dp, border.subtle)
                        .background(ColorSpec.Background1)
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    listItems = brands,
                    textSpec = TextSpec.Uppercase.M
                ) {
                    // The flag is cleared before the callback runs, so the popup closes whether or
                    // not onBrandSelected changes the brands.
                    shouldOpenSelector.value = false
                    onBrandSelected(it)
                }
            }
        }
    }
}
