/*
 * Renders a horizontally scrolling row of tab labels. Tapping a tab reports its index to the
 * caller and animates that tab into view. Selection is not held here: each TabItem's isSelected
 * sets the tab's text style, underline color and toggle semantics, so the caller must pass an
 * updated list after onTabClicked. Whenever a new list arrives, the row scrolls to its selected
 * tab.
 */
package com.pelmebex.activities.search.base.components.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.DeprecatedDivider
import com.pelmebex.ui.foundation.DeprecatedText
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.LocalScreenInfo
import kotlinx.coroutines.launch

@Composable
fun Tabs(
    onTabClicked: (Int) -> Unit,
    tabsList: List<TabItem>
) {
    val screenWidth = LocalScreenInfo.current.widthDp.dp
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The list's size is divided among the tabs as a minimum width, e.g. a 360dp screen with 4
        // tabs gives each at least 90dp. A few tabs then fill the row, while many overflow and
        // scroll. An empty list creates no items, so the division never runs with zero.
        itemsIndexed(tabsList) { index, item ->
            TabSectionItem(
                modifier = Modifier
                    .clickable(role = Role.Tab) {
                        // The caller is notified first; the scroll is launched in the remembered
                        // scope because animateScrollToItem suspends and cannot run inside the
                        // click handler.
                        onTabClicked(index)
                        coroutineScope.launch {
                            listState.animateScrollToItem(index)
                        }
                    }
                    .widthIn(min = screenWidth / tabsList.size)
                    .testTag("search:${item.id.lowercase()}Brand")
                    .semantics {
                        // Accessibility services read each tab as on or off, matching the same
                        // isSelected flag that drives its visual style.
                        toggleableState = (
                            if (item.isSelected) ToggleableState.On
                            else ToggleableState.Off
                        )
                    },
                tabTitle = item.title,
                isSelected = item.isSelected,
            )
        }
    }

    // Scroll to the selected tab whenever the list changes
    LaunchedEffect(tabsList) {
        // If no tab is selected, index is -1 and no scroll happens; if several are selected, the
        // first one wins.
        val index = tabsList.indexOfFirst { it.isSelected }
        if (index >= 0) {
            listState.animateScrollToItem(index = index)
        }
    }
}

@Composable
private fun TabSectionItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    tabTitle: String,
) {
    BoxWithConstraints(
        modifier = modifier.background(
            color = Color.White,
        )
    ) {
        val correctTextColor = getCorrectTextColor(isSelected)
        val correctTypography = getCorrectTypography(isSelected)

        DeprecatedText(
            text = tabTitle,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            color = correctTextColor,
            type = correctTypography,
            maxLines = 1
        )

        // An unselected tab still draws its divider, only in a transparent color, so tab height is
        // the same in both states and the row does not shift when selection changes.
        val correctDividerColor: ColorSpec<BackgroundRole> =
            getCorrectDividerColor(isSelected)
        // minWidth is the box's incoming minimum constraint, here the widthIn minimum, so the
        // underline spans that width (90dp in the example above) rather than the text width.
        DeprecatedDivider(
            modifier = Modifier
                .width(minWidth)
                .align(Alignment.BottomCenter),
            color = correctDividerColor,
            thickness = 1.dp,
        )
    }
}

/**
 * The selected tab uses the primary content color and unselected tabs use the secondary one.
 */
private fun getCorrectTextColor(isSelected: Boolean): ColorSpec<ContentRole> =
    if (isSelected) ColorSpec.Content1 else ColorSpec.Content2

private fun getCorrectDividerColor(isSelected: Boolean): ColorSpec<BackgroundRole> =
    if (isSelected) ColorSpec.BackgroundInverse1 else ColorSpec.Custom(Color.Transparent)

/**
 * The selected tab gets title typography and the others get light body typography, so selection
 * also changes text weight.
 */
private fun getCorrectTypography(isSelected: Boolean): TextSpec =
    if (isSelected) TextSpec.Title.M else TextSpec.Body.M.Light
