/*
 * Renders horizontally scrolling rows of text tabs, where a selected tab is drawn in an accent
 * colour and underlined. Tabs reports clicks by position through a callback, and it scrolls to the
 * first selected tab whenever the list changes. NewTabs reads its tabs and scroll state from a
 * MenuTabState and reports clicks by brand. Both build each cell with TabItem, which measures the
 * trimmed title to size an underline that is laid out on every tab.
 */
package com.pelmebex.activities.search.newmenu.presentation.components.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.search.menu.presentation.menuTestTag
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.theme.text.measure

@Composable
fun Tabs(
    onTabClicked: (Int) -> Unit,
    tabsList: List<TabItem>,
    testTag: String,
    modifier: Modifier = Modifier
) {
    // Despite its name, this holds the row's scroll state; the effect below uses it to bring the
    // selected tab into view.
    val selectedTabIndex = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = selectedTabIndex,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index from itemsIndexed is the value passed to onTabClicked. The test tag joins
        // testTag and the item id, so a testTag of "menu" with id 5 gives "menu:5".
        itemsIndexed(
            items = tabsList
        ) { index, tabItem ->
            TabItem(
                selected = tabItem.isSelected,
                tabTitle = tabItem.title,
                modifier =
                Modifier
                    .clickable(role = Role.Tab) { onTabClicked(index) }
                    .menuTestTag(
                        value = "$testTag:${tabItem.id}"
                    )
                    .semantics(mergeDescendants = false) {
                        // Marking each tab as on or off lets accessibility services report which
                        // tab is selected.
                        toggleableState = (
                            if (tabItem.isSelected) {
                                ToggleableState.On
                            } else {
                                ToggleableState.Off
                            }
                        )
                    }
            )
        }
    }

    // The effect is keyed on tabsList, so it restarts when an unequal list is passed. indexOfFirst
    // returns -1 when no tab is selected, and the guard skips that case. When several tabs are
    // selected, only the first one is scrolled to.
    LaunchedEffect(tabsList) {
        val newTabIndex = tabsList.indexOfFirst { it.isSelected }

        if (newTabIndex >= 0) {
            selectedTabIndex.animateScrollToItem(newTabIndex)
        }
    }
}

@Composable
fun TabItem(
    selected: Boolean,
    tabTitle: String,
    modifier: Modifier = Modifier,
    selectedColor: ColorToken<out ContentRole> = content.accent.active,
    unselectedColor: ColorToken<out ContentRole> = content.accent.unselected,
    borderColor: ColorToken<out BorderRole> = border.accent.active,
) {
    // The trimmed title is used both to measure and to draw, so the underline width matches the
    // visible text.
    val title = tabTitle.trim()
    val style = TextSpec.Uppercase.M

    // The width is in pixels, measured with the same style as the Text below. It is converted to
    // dp for the divider.
    val tabWidth = rememberTextMeasurer().measure(title, style).size.width.toFloat()

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            color = if (selected) {
                selectedColor
            } else {
                unselectedColor
            },
            style = style,
            maxLines = 1
        )
        // Hiding the divider with alpha 0, rather than leaving it out, keeps every tab the same
        // height, so the row does not shift when the selection changes.
        Divider(
            color = borderColor,
            thickness = 1.dp,
            modifier = Modifier
                .alpha(if (selected) 1f else 0f)
                .width(with(LocalDensity.current) { tabWidth.toDp() })
        )
    }
}

@Composable
fun NewTabs(
    state: MenuTabState,
    modifier: Modifier = Modifier,
) {
    // No scroll-to-selected effect runs here; scrolling depends on whatever drives
    // state.tabsState.
    LazyRow(
        modifier = modifier,
        state = state.tabsState,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clicks pass the item's brand rather than its position. Test tags use the fixed prefix
        // brand_selector plus the brand id.
        items(
            items = state.tabs,
        ) { item: TabInfo ->
            TabItem(
                selected = item.isSelected,
                tabTitle = item.title,
                modifier =
                Modifier
                    .clickable(role = Role.Tab) { state.onTabClicked(item.brand) }
                    .menuTestTag(
                        value = "brand_selector:${item.brand.id}"
                    )
                    .semantics(mergeDescendants = false) {
                        toggleableState = (
                            if (item.isSelected) ToggleableState.On
                            else ToggleableState.Off
                        )
                    }
            )
        }
    }
}
