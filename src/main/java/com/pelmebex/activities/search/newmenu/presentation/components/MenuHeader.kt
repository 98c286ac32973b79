/*
 * Builds the collapsible menu header as a shadowed column, with a search entry at the top and a
 * tab row below it. MenuHeader takes a plain tab list and a click callback. NewMenuHeader takes a
 * MenuTabState and a custom placeholder. Both hand the search entry to MenuSearchBox, which picks
 * its widget from a feature switch. The entry is a launcher rather than a text field: gaining
 * focus calls openSearch, and the barcode action calls openBarCodeScanner.
 */
package com.pelmebex.activities.search.newmenu.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.search.base.components.SearchToolbar
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.NewTabs
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.Tabs
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.ui.foundation.search.SearchBoxScanner
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

@Composable
fun MenuHeader(
    modifier: Modifier = Modifier,
    tabs: List<TabItem>,
    openSearch: () -> Unit,
    onTabClicked: (Int) -> Unit,
    openBarCodeScanner: () -> Unit,
    elevation: Dp = 8.dp
) {
    Column(
        modifier = modifier
            .shadow(elevation)
            .background(background.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MenuSearchBox(openSearch, openBarCodeScanner)

        // The test tag lets UI tests find the tab row, and the 24dp top padding separates the row
        // from the search box.
        Tabs(onTabClicked,
            tabs,
            testTag = "brand_selector",
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 8.dp, bottom = 0.dp)
        )
    }
}

@Composable
fun NewMenuHeader(
    tabState: MenuTabState,
    modifier: Modifier = Modifier,
    placeholderHint: String,
    openSearch: () -> Unit,
    openBarCodeScanner: () -> Unit,
    elevation: Dp = 8.dp
) {
    Column(
        modifier = modifier
            .shadow(elevation)
            .background(background.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A non-empty hint replaces the default search label.
        MenuSearchBox(openSearch, openBarCodeScanner, placeholderHint)

        NewTabs(
            state = tabState,
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 8.dp, bottom = 0.dp)
        )
    }
}

/**
 * The hint defaults to empty, so MenuHeader always shows the string-resource label.
 */
@Composable
private fun MenuSearchBox(
    openSearch: () -> Unit,
    openBarCodeScanner: () -> Unit,
    placeholderHint: String = "",
) {
    // The flag is read from the composition local on each composition of this box.
    val featureSwitch = LocalFeatureSwitch.current

    if (featureSwitch.isSearchPageV3Enabled) {
        SearchBoxScanner(
            inputText = "",
            placeHolder = placeholderHint.ifEmpty { stringResource(id = R.string.search_search_label) },
            // The search screen is opened as soon as the box gains focus
            onFocusChange = { focused -> if (focused) openSearch.invoke() },
            onIconClick = openBarCodeScanner,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
        )
    } else {
        // Fallback widget with the same placeholder fallback and the same open-on-focus behaviour.
        SearchToolbar(
            placeholder = placeholderHint.ifEmpty { stringResource(id = R.string.search_search_label) },
            onFocusChanged = { focused -> if (focused) openSearch.invoke() },
            onBarcode = openBarCodeScanner,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
        )
    }
}
