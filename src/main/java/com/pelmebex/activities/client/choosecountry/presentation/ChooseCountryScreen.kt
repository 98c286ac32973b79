/*
 * Renders a country picker screen in Jetpack Compose, driven by two state flows from a
 * Hilt-provided view model: one for the list content and one for the search toolbar. Both flows
 * are collected with lifecycle awareness. Toolbar toggling, query text, retry and selection are
 * forwarded back to the view model as method references. The screen calls onCountrySelected once
 * the state reports the configuration as saved. Results appear as a lazy list grouped by letter,
 * with optional sticky headers and dividers.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.settings.domain.Settings
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.rememberScaffoldState
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ChooseCountryScreen(
    vm: ChooseCountryVM = hiltViewModel(),
    onCountrySelected: () -> Unit,
) {
    val uiState by vm.state.collectAsStateWithLifecycle()
    val toolbarState by vm.toolbar.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()

    // Keyed on configurationSaved, so the effect restarts only when that flag changes and not on
    // every recomposition; if the screen enters composition with the flag already true, the
    // callback fires once at that point.
    LaunchedEffect(uiState.configurationSaved) {
        if (uiState.configurationSaved) {
            onCountrySelected()
        }
    }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        state = scaffoldState,
        topBar = {
            Toolbar(
                title = stringResource(R.string.navbars_NavBarSeleccionaPais),
                state = toolbarState,
                onToggleSearch = vm::toggleFiltering,
                onSearchQueryChange = vm::triggerFilter,
            )
        },
    ) {
        ChooseCountryContent(
            state = uiState,
            retryAction = vm::retry,
            selectCountry = vm::apply,
        )
    }
}

@Composable
fun ChooseCountryContent(
    state: CountrySelectorUiState,
    retryAction: () -> Unit,
    selectCountry: (Settings.Id) -> Unit,
) {
    // The controller can be null, which is why hide is called through ?. below.
    val controller = LocalSoftwareKeyboardController.current
    Box(modifier = Modifier.fillMaxSize()) {
        // Branch order sets priority: a state with both isLoading and error true shows the loader,
        // and results appear only when neither flag is set.
        when {
            state.isLoading -> CountryLoading()
            state.error -> CountryError(onClick = retryAction)
            else -> CountryResult(state) {
                controller?.hide() // Hide keyboard when a country is selected
                selectCountry(it.id)
            }
        }
    }
}

@Composable
fun CountryResult(
    state: CountrySelectorUiState,
    onCountryClicked: (CountryItem) -> Unit,
) {
    // An empty map, for example when a search query matches nothing, shows the no-results message
    // instead of an empty list.
    if (state.items.isNotEmpty()) {
        CountryList(
            selectedIndex = state.items.getSelectedIndex(),
            showHeaders = state.showHeaders,
            groupedItems = state.items,
            onCountryClicked = onCountryClicked,
        )
    } else {
        Text(
            stringResource(R.string.search_alertNoResults),
            modifier = Modifier.padding(16.dp),
            textSpec = TextSpec.Body.M,
        )
    }
}

@Composable
fun CountryList(
    selectedIndex: Int?,
    showHeaders: Boolean,
    groupedItems: Map<Char, List<CountryItem>>,
    onCountryClicked: (CountryItem) -> Unit,
) {
    // The initial index is read only when the list state is first created, so a later change to
    // selectedIndex does not scroll the list; null starts at the top.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex ?: 0)

    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // Groups appear in the map's own iteration order, so the order of letters is whatever
        // order items was built in.
        groupedItems.forEach { (letter, countries) ->
            if (showHeaders) {
                // LazyColumn keys must be unique across all its items, so each letter may appear
                // only once, and it must not equal any country id used as a row key.
                stickyHeader(key = letter, contentType = "header") {
                    CountryHeader(letter)
                    Divider(color = border.subtle)
                }
            }
            // For a group of three countries, rows 0 and 1 get dividers indented by 16dp, and row
            // 2 (lastIndex) gets a full-width divider that separates the group from the next one.
            itemsIndexed(countries, key = { _, item -> item.id }, contentType = { _, _ -> "country_item" }) { index, item ->
                val startIndent = if (index < countries.lastIndex) 16.dp else 0.dp
                CountryItem(item = item, onCountryClicked = onCountryClicked)
                Divider(color = border.subtle, startIndent = startIndent)
            }
        }
    }
}

@Composable
fun CountryHeader(letter: Char, modifier: Modifier = Modifier) {
    Surface(modifier.fillMaxWidth()) {
        Text(
            text = letter.toString().uppercase(),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .testTag("stickyHeader"),
            textSpec = TextSpec.Body.M,
        )
    }
}

@Composable
fun CountryItem(
    item: CountryItem,
    onCountryClicked: (CountryItem) -> Unit,
) {
    // Unpacks the item into the plain-value overload and binds the click to the whole item, so the
    // callback receives the CountryItem rather than its fields.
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
            // The flag image has a fixed 16 by 12 dp box, so every row has the same indent
            // whatever the image size.
            Image(
                url = flagUrl,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(16.dp, 12.dp),
            )

            // ItemText takes weight 1f, so it fills the space between the flag and the optional
            // icon, which pushes the icon to the end of the row.
            ItemText(selected, country, language)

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
 * The RowScope receiver is required for Modifier.weight, so this can only be called inside a Row.
 */
@Composable
private fun RowScope.ItemText(
    selected: Boolean,
    country: String,
    language: String,
) {
    Column(
        modifier = Modifier.weight(weight = 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A selected country is set in the title style to mark it, and both lines are cut to one
        // line so every row keeps the same height.
        Text(
            textSpec = if (selected) TextSpec.Title.M else TextSpec.Body.M,
            text = country,
            maxLines = 1,
        )
        Text(
            textSpec = TextSpec.Body.S,
            text = language,
            maxLines = 1,
        )
    }
}

/**
 * The BoxScope receiver gives access to align; the column is centred inside the full-size Box of
 * ChooseCountryContent.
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
            stringResource(R.string.country_alertErrorDownload),
            textSpec = TextSpec.Body.M,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))

        SecondaryButton(
            stringResource(R.string.common_retry),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("buttonRetry"),
        )
    }
}

@Composable
fun CountryLoading() {
    // The loader is always visible here; it goes away only when the content branch changes and
    // CountryLoading leaves composition.
    FullScreenAnimatedLoader(visible = true)
}

/**
 * Renders a single row with sample values in the IDE preview, with the online icon shown and no
 * selection styling.
 */
@Preview(showBackground = true)
@Composable
fun CountryItemPreview() {
    CountryItem(
        country = "USA",
        flagUrl = "https://cdn.example/static/images/loyalty/images/flags/ES.png",
        language = "English",
        selected = false,
        online = true,
        onClick = {},
    )
}
