/*
 * Jetpack Compose screen for choosing a country, driven entirely by a CountrySelectorUiState
 * passed in from outside. ChooseCountryContent picks a loading, error or result view from the
 * state's flags. It also forwards any save-configuration result to the caller through a launched
 * effect. The result view shows either a "no results" message or a lazy list of countries grouped
 * by letter, with optional sticky letter headers. Taps on a row hide the soft keyboard first and
 * then report the tapped Item upward.
 */
package com.pelmebex.activities.client.choosecountry.presentation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.presentation.Item
import com.pelmebex.activities.client.choosecountry.presentation.state.CountrySelectorUiState
import com.pelmebex.activities.client.choosecountry.presentation.state.SaveConfigurationResult
import com.pelmebex.activities.client.choosecountry.presentation.state.getSelectedIndex
import com.pelmebex.ui.foundation.DeprecatedCircularProgressIndicator
import com.pelmebex.ui.foundation.DeprecatedDivider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ChooseCountryContent(
    state: CountrySelectorUiState,
    retryAction: () -> Unit,
    selectCountry: (Item) -> Unit,
    onSelectionCompleted: (SaveConfigurationResult) -> Unit,
) {
    // Null when no keyboard controller is provided, hence the safe call when a country is tapped.
    val controller = LocalSoftwareKeyboardController.current
    // Keyed on the result, so the callback fires once per distinct non-null value and again only
    // when the value changes; recomposition with an equal result does not repeat it.
    LaunchedEffect(key1 = state.configurationResult) {
        // Copied to a local so the null check can smart-cast it before it is passed on.
        val configurationResult = state.configurationResult
        if (configurationResult != null) {
            onSelectionCompleted(configurationResult)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Branch order sets the priority: loading hides an error, and an error hides the list.
        when {
            state.isLoading -> {
                CountryLoading()
            }

            state.showError -> {
                CountryError(onClick = retryAction)
            }

            else -> {
                // Keyboard is hidden before the selection callback runs.
                CountryResult(state = state) {
                    controller?.hide()
                    selectCountry(it)
                }
            }
        }
    }
}

@Composable
fun CountryResult(
    state: CountrySelectorUiState,
    onCountryClicked: (Item) -> Unit,
) {
    // An empty map shows the no-results text instead of an empty list.
    if (state.items.isNotEmpty()) {
        CountryList(
            state.items.getSelectedIndex(),
            state.showHeaders,
            state.items,
            onCountryClicked,
        )
    } else {
        Text(
            text = stringResource(R.string.search_alertNoResults),
            modifier = Modifier.padding(16.dp),
            textSpec = TextSpec.Body.M.Light,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryList(
    index: Int?,
    showHeaders: Boolean,
    groupedItems: Map<Char, List<Item>>,
    onCountryClicked: (Item) -> Unit,
) {
    // The initial index is read only when the list state is first created; later changes to the
    // selected index do not scroll the list. It counts LazyColumn entries, so any header entries
    // that are shown also take up positions. A null index starts at the top.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState(index ?: 0),
    ) {
        // Groups appear in the map's iteration order, and each group may add a header followed by
        // its rows.
        groupedItems.forEach { (letter, items) ->
            if (showHeaders) {
                // The letter is the header key, so each letter should head only one group.
                stickyHeader(key = letter, contentType = "header") {
                    CountryHeader(letter = letter)
                    DeprecatedDivider(
                        color = ColorSpec.Background3,
                    )
                }
            }
            // Every key in one LazyColumn must be unique, so item ids must not repeat across
            // groups or match a header key. Otherwise Compose throws at runtime. The lambda's
            // index is the position within this group and shadows the function's index parameter.
            itemsIndexed(
                items = items,
                key = { _, item -> item.id },
                contentType = { _, _ -> "country_item" },
            ) { index, item ->
                CountryItem(item = item, onCountryClicked = onCountryClicked)

                // The last item of a group gets a full-width divider
                DeprecatedDivider(
                    color = ColorSpec.Background3,
                    startIndent = if (index < items.lastIndex) 16.dp else 0.dp,
                )
            }
        }
    }
}

@Composable
fun CountryHeader(
    letter: Char,
    modifier: Modifier = Modifier,
) {
    // The header sits on a full-width Surface, which covers the rows scrolling under it while it
    // is pinned.
    Surface(modifier = modifier.fillMaxWidth()) {
        Text(
            text = letter.toString().uppercase(),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .testTag("stickyHeader"),
            textSpec = TextSpec.Body.M.Light,
        )
    }
}

/**
 * Unpacks an Item into the field-based overload and turns its click into a callback that carries
 * the whole Item.
 */
@Composable
fun CountryItem(
    item: Item,
    onCountryClicked: (Item) -> Unit,
) {
    CountryItem(
        country = item.country,
        flagUrl = item.flag,
        language = item.language,
        selected = item.selected,
        online = item.online,
    ) {
        onCountryClicked(item)
    }
}

/**
 * Flag, text column and optional online icon are laid out in one row. The whole Surface acts as
 * the click target.
 */
@Composable
fun CountryItem(
    country: String,
    flagUrl: String,
    language: String,
    selected: Boolean,
    online: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Surface(onClick = onClick, modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The flag is drawn at a fixed 16×12 dp size, whatever size the loaded image has.
            Image(
                url = flagUrl,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(
                        width = 16.dp,
                        height = 12.dp,
                    ),
            )
            ItemText(selected = selected, country = country, language = language)
            // The bag icon is added only for online entries and sits after the weighted text
            // column.
            if (online) {
                Icon(
                    id = R.drawable.ic_bag_outline,
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
            }
        }
    }
}

/**
 * A RowScope extension, so weight(1f) gives the text the width the flag and icon leave free. This
 * keeps the icon at the row's end, and maxLines stops long names from wrapping.
 */
@Composable
private fun RowScope.ItemText(
    selected: Boolean,
    country: String,
    language: String,
) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = country,
            textSpec = if (selected) TextSpec.Title.M else TextSpec.Body.M.Light,
            maxLines = 1,
        )
        Text(
            text = language,
            textSpec = TextSpec.Body.S.Light,
            maxLines = 1,
        )
    }
}

/**
 * A BoxScope extension, so it can only be called inside a Box, where align centres it.
 */
@Composable
fun BoxScope.CountryError(
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.country_alertErrorDownload),
            textSpec = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        SecondaryButton(
            text = stringResource(R.string.common_retry),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("buttonRetry"),
        )
    }
}

@Composable
fun CountryLoading() {
    // The box fills the whole parent with the spinner centred.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .captureClick(),
        contentAlignment = Alignment.Center,
    ) {
        DeprecatedCircularProgressIndicator()
    }
}

@Preview
@Composable
fun ErrorPreview() {
    // Wrapped in a Box because CountryError needs BoxScope.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The retry action does nothing in the preview.
        CountryError {
        }
    }
}

@Preview
@Composable
fun CountryItemPreview() {
    // Fixed sample values with online set to true, so the preview shows the bag icon.
    CountryItem(
        country = "USA",
        flagUrl = "https://cdn.example/static/images/loyalty/images/flags/ES.png",
        language = "English",
        selected = false,
        online = true,
    ) {
    }
}

@Preview
@Composable
fun CountryHeaderPreview() {
    // Preview of the letter header; the letter is upper-cased when drawn.
    CountryHeader(letter = 'A')
}
