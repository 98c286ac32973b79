/*
 * Renders the product filter and sort sheet from a FiltersUiState held by a Hilt-provided view
 * model. FiltersRoute collects that state, starts the load, and passes view-model methods down as
 * callbacks, so the composables keep no filter state of their own. FiltersScreen picks what to
 * draw from the state: nothing for Loading (an overlaid loader shows instead), a retry view for
 * Error, and the category list for Success. One selectedIndex in the state decides which section
 * is open, and the sort section uses the slot sortIndex, so opening one section closes the others.
 * Edits go back to the view model as new FilterCategory values built by the category's own apply,
 * toggle or reset methods, tagged with the category's list index.
 */
package com.pelmebex.activities.filters.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.filters.domain.entity.ChoiceType
import com.pelmebex.activities.filters.domain.entity.ColorsFilter
import com.pelmebex.activities.filters.domain.entity.FilterCategory
import com.pelmebex.activities.filters.domain.entity.GenericFilter
import com.pelmebex.activities.filters.domain.entity.PriceFilter
import com.pelmebex.activities.filters.domain.entity.SizesFilter
import com.pelmebex.activities.filters.domain.entity.SortMode
import com.pelmebex.activities.filters.presentation.FiltersUiState.Error
import com.pelmebex.activities.filters.presentation.FiltersUiState.Loading
import com.pelmebex.activities.filters.presentation.FiltersUiState.Success
import com.pelmebex.activities.utils.component1
import com.pelmebex.activities.utils.component2
import com.pelmebex.activities.utils.rememberScrolledState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.ui.foundation.ModalTopbar
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.accordion.SecondaryAccordion
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.loaders.AnimatedLoader
import com.pelmebex.ui.foundation.selector.Checkbox
import com.pelmebex.ui.foundation.selector.RadioButton
import com.pelmebex.ui.foundation.slider.RangeSlider
import com.pelmebex.ui.modifiers.captureClick

/**
 * The caller supplies loadFilters. It runs once on entry and is reused unchanged as the retry
 * action in the Error state.
 */
@Composable
fun FiltersRoute(
    model: FiltersViewModel = hiltViewModel(),
    loadFilters: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so no state is gathered for a screen
    // that is in the background.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, the load runs once per entry into composition. Recomposition does not start
    // it again, but leaving composition and coming back does.
    LaunchedEffect(Unit) {
        loadFilters()
    }

    // Only method references are passed, so FiltersScreen depends solely on the state and the
    // lambdas it receives.
    FiltersScreen(
        state = state,
        retry = loadFilters,
        closeScreen = model::goBack,
        resetFilters = model::removeFilters,
        applyFilters = model::applyFilters,
        applySort = model::applySort,
        applyFilter = model::updateCategory,
        toggleExpanded = model::toggleExpandable,
        resetExpanded = model::resetExpanded,
    )
}

/**
 * Analytics calls wrap the close, reset and apply actions here, so events are logged only when the
 * user triggers them from this screen.
 */
@Composable
fun FiltersScreen(
    modifier: Modifier = Modifier,
    state: FiltersUiState,
    retry: () -> Unit,
    closeScreen: () -> Unit,
    resetFilters: () -> Unit,
    applyFilters: () -> Unit,
    applySort: (SortMode) -> Unit,
    applyFilter: (Int, FilterCategory) -> Unit,
    toggleExpanded: (Int) -> Unit,
    resetExpanded: () -> Unit,
    analyticsHelper: AnalyticsHelper = localMangoAnalytics.current,
) {
    // The list scroll state is hoisted to this level so the top bar can read it: once the list is
    // scrolled, the bar draws its border.
    val scrollState = rememberLazyListState()
    val isScrolled by rememberScrolledState(scrollState)
    // The Scaffold's content padding parameter is ignored; insets come only from
    // safeDrawingPadding on the outer modifier.
    Scaffold(
        modifier = modifier.safeDrawingPadding(),
        topBar = {
            val title = stringResource(R.string.product_filters_title)
            val subtitle = state.getSubtitle()
            ModalTopbar(
                title = title,
                subtitle = subtitle,
                showBorder = isScrolled,
                navigationAction = {
                    analyticsHelper.logCloseFilters()
                    closeScreen()
                },
            )
        },
    ) { _ ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // For Success, Apply logs the categories, count and sort mode first, then calls
            // applyFilters, then closes the screen. The close happens last so the apply call is
            // made before the route leaves.
            when (state) {
                Loading,
                -> Unit

                // Retrying calls loadFilters again; the state switches away from Error only when
                // the view model emits a new state.
                Error -> EmptyState(onButtonClick = retry)

                is Success -> FiltersList(
                    state = state,
                    lazyListState = scrollState,
                    resetExpanded = resetExpanded,
                    toggleExpanded = toggleExpanded,
                    applySort = applySort,
                    applyFilter = applyFilter,
                    resetFilters = {
                        analyticsHelper.logDeleteFilters()
                        resetFilters()
                    },
                    applyFilters = {
                        analyticsHelper.logApplyFilters(state.categories, state.count, state.sortMode)
                        applyFilters()
                        closeScreen()
                    },
                )
            }
            // The loader is declared after the when block inside the same centred Box, so it is
            // drawn on top. It is visible only while the state equals Loading.
            AnimatedLoader(isLoading = state == Loading)
        }
    }
}

/**
 * Draws the scrolling sections with a fixed row of Reset and Apply buttons below them. Every
 * change is handed straight to the callbacks.
 */
@Composable
fun FiltersList(
    modifier: Modifier = Modifier,
    state: Success,
    lazyListState: LazyListState,
    resetExpanded: () -> Unit,
    toggleExpanded: (Int) -> Unit,
    applySort: (SortMode) -> Unit,
    applyFilter: (Int, FilterCategory) -> Unit,
    resetFilters: () -> Unit,
    applyFilters: () -> Unit,
) {
    val analyticsHelper = localMangoAnalytics.current
    // showResults is read outside the effect so that it can serve as the effect's key.
    val showResults = state.showResults
    // The effect runs again each time showResults changes. It logs a no-results event whenever the
    // value is false, including the first composition.
    LaunchedEffect(showResults) {
        if (!state.showResults) {
            analyticsHelper.logNoResultsFilters()
        }
    }

    // The list takes all the remaining height through weight, which keeps the button row pinned at
    // the bottom.
    Column(modifier) {
        // When the list's focus state reports focused, or when a click is handled by the list
        // itself, resetExpanded runs and collapses whichever section is open.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .focusGroup()
                .onFocusChanged { if (it.isFocused) resetExpanded() }
                .clickable(onClick = resetExpanded),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys come from getKey and must be unique, because LazyColumn rejects duplicate keys.
            // A section counts as open when selectedIndex equals its position. isEnabled always
            // returns true, so no option is ever disabled here.
            itemsIndexed(state.categories, key = { _, item -> item.getKey() }) { index, category ->
                ExpandableFilterCategory(
                    data = category,
                    applyFilter = { applyFilter(index, it) },
                    toggle = { toggleExpanded(index) },
                    isEnabled = { true },
                    expanded = state.selectedIndex == index,
                )
            }

            // The sort section is added after every filter category. It toggles and checks the
            // sortIndex slot, so it shares the single open-section rule with the categories.
            item {
                ExpandableOrderCategory(
                    applySort = applySort,
                    onExpandedChange = { toggleExpanded(state.sortIndex) },
                    sortMode = state.sortMode,
                    expanded = state.selectedIndex == state.sortIndex,
                )
            }
        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Reset collapses the open section before clearing the filters. The button is disabled
            // while the state has no configuration.
            SecondaryButton(
                text = stringResource(R.string.product_filters_resetFilters_button),
                onClick = {
                    resetExpanded()
                    resetFilters()
                },
                modifier = Modifier
                    .weight(1f)
                    .testTag("clearFilters"),
                state = if (state.hasConfiguration) ButtonState.Enabled else ButtonState.Disabled,
            )
            // Whether Apply is enabled comes from showResults, which is the same flag that
            // triggers the no-results analytics above.
            PrimaryButton(
                text = stringResource(R.string.product_filters_viewResult_button),
                onClick = applyFilters,
                modifier = Modifier
                    .weight(1f)
                    .testTag("ApplyFilters"),
                state = ButtonState.from(state.showResults),
            )
        }
    }
}

/**
 * A GenericFilter is keyed by its categoryId, and any other category by its class name. So at most
 * one non-generic category of each class can be in the list.
 */
private fun FilterCategory.getKey(): String = when (this@getKey) {
    is GenericFilter -> categoryId

    else -> this::class.simpleName!!
}

/**
 * Picks the section layout from the category's type. ChoiceType categories get the option list,
 * PriceFilter gets the slider, and a category that is neither draws nothing.
 */
@Composable
fun ExpandableFilterCategory(
    data: FilterCategory,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    applyFilter: (FilterCategory) -> Unit,
    isEnabled: (ChoiceType.FilterItem) -> Boolean,
    toggle: () -> Unit,
) {
    when (data) {
        is ChoiceType -> ExpandableChoiceCategory(
            data = data,
            expanded = expanded,
            onExpandedChange = toggle,
            isEnabled = isEnabled,
            applyFilter = applyFilter,
            modifier = modifier,
        )

        is PriceFilter -> ExpandablePriceCategory(
            data = data,
            expanded = expanded,
            onExpandedChange = toggle,
            applyFilter = applyFilter,
            modifier = modifier,
        )
    }
}

/**
 * The open section shows a range slider and, optionally, sale checkboxes. The collapsed section
 * shows the summary from PriceFilter.getSubtitle.
 */
@Composable
fun ExpandablePriceCategory(
    data: PriceFilter,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier,
    applyFilter: (FilterCategory) -> Unit,
) {
    SwappingAccordion(
        title = data.getTitle(),
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
        subtitle = data.getSubtitle(),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The slider reports only when a drag finishes, so applyFilter receives one new
            // PriceFilter per gesture rather than one per drag step.
            RangeSlider(
                value = data.getCurrentRange(),
                limitRange = data.limitRange,
                valueFormatter = data.formatter,
                onValueChangeFinished = { applyFilter(data.apply(it)) },
                modifier = Modifier.captureClick(),
            )
            // The sale checkboxes appear only when showSaleOptions is set. Each one sends back the
            // PriceFilter produced by its own toggle method.
            if (data.showSaleOptions) {
                Checkbox(
                    label = stringResource(R.string.product_filters_prices_new_checkbox),
                    checked = data.saleOptions.newCollection,
                    onCheckedChange = { applyFilter(data.toggleNewCollection(it)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Checkbox(
                    label = stringResource(R.string.product_filters_prices_sales_checkbox),
                    checked = data.saleOptions.onSale,
                    onCheckedChange = { applyFilter(data.toggleOnSale(it)) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Offers exactly three fixed sort modes. Choosing one sends it to applySort directly, not through
 * applyFilter.
 */
@Composable
fun ExpandableOrderCategory(
    modifier: Modifier = Modifier,
    sortMode: SortMode,
    expanded: Boolean,
    applySort: (SortMode) -> Unit,
    onExpandedChange: () -> Unit,
) {
    SwappingAccordion(
        title = stringResource(R.string.product_filters_orderBy_title),
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
        subtitle = sortMode.getSubtitle(),
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The order of these calls sets the on-screen order: recommended, ascending,
            // descending.
            OrderRadioButton(sortMode, SortMode.DEFAULT, applySort)
            OrderRadioButton(sortMode, SortMode.ASCENDING, applySort)
            OrderRadioButton(sortMode, SortMode.DESCENDING, applySort)
        }
    }
}

/**
 * A row counts as selected when the current sortMode equals this row's mode. Its test tag records
 * that state so tests can find the selected row.
 */
@Composable
private fun OrderRadioButton(
    sortMode: SortMode,
    mode: SortMode,
    applySort: (SortMode) -> Unit,
) {
    val isSelected = sortMode == mode
    RadioButton(
        stringResource(mode.getOrderLabel()),
        isSelected,
        { applySort(mode) },
        Modifier
            .fillMaxWidth()
            .testTag("filters:radiobutton_${if (isSelected) "selected" else "unselected"}"),
        1,
    )
}

/**
 * The collapsed summary is the category's selectedData string. When that string is null or empty,
 * nothing shows under the title.
 */
@Composable
fun ExpandableChoiceCategory(
    data: ChoiceType,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: (ChoiceType.FilterItem) -> Boolean,
    applyFilter: (FilterCategory) -> Unit,
) {
    SwappingAccordion(
        title = data.getTitle(),
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier.selectableGroup(),
        subtitle = data.selectedData,
    ) {
        FilterChoices(
            type = data,
            applyFilter = applyFilter,
            isEnabled = isEnabled,
        )
    }
}

/**
 * Multiple-choice categories show checkboxes. Single-choice categories show radio buttons, with an
 * extra "all items" row first.
 */
@Composable
private fun FilterChoices(
    type: ChoiceType,
    isEnabled: (ChoiceType.FilterItem) -> Boolean,
    applyFilter: (FilterCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The "all items" row is selected exactly when the category has no applied filters.
        // Choosing it applies type.reset().
        if (!type.multipleChoice) {
            val isSelected = !type.hasAppliedFilters
            RadioButton(
                stringResource(R.string.product_filters_allItems_radiobutton),
                !type.hasAppliedFilters,
                { applyFilter(type.reset()) },
                Modifier.testTag("filters:radiobutton_${if (isSelected) "selected" else "unselected"}"),
                1,
            )
        }

        // isChecked is an extension declared inside ChoiceType, which is why it needs with(type).
        // Each click sends the category returned by type.apply(item).
        type.options.forEach { item ->
            val isSelected = with(type) { item.isChecked() }
            if (type.multipleChoice) {
                Checkbox(
                    label = item.label,
                    checked = with(type) { item.isChecked() },
                    onCheckedChange = { applyFilter(type.apply(item)) },
                    enabled = isEnabled(item),
                    maxLines = 1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("filters:checkbox_${if (isSelected) "selected" else "unselected"}"),
                )
            } else {
                RadioButton(
                    label = item.label,
                    selected = with(type) { item.isChecked() },
                    onClick = { applyFilter(type.apply(item)) },
                    enabled = isEnabled(item),
                    maxLines = 1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("filters:radiobutton_${if (isSelected) "selected" else "unselected"}"),
                )
            }
        }
    }
}

/**
 * A GenericFilter titles itself with its own label. The colour, size and price categories use
 * fixed string resources.
 */
@Composable
private fun FilterCategory.getTitle(): String = when (this@getTitle) {
    is GenericFilter -> label
    is ColorsFilter -> stringResource(R.string.product_filters_colors_title)
    is SizesFilter -> stringResource(R.string.product_filters_sizes_title)
    is PriceFilter -> stringResource(R.string.product_filters_prices_title)
}

/**
 * Builds up to two lines: the price range, then the sale labels joined by ", ", with onSale listed
 * first. With an applied range and both flags set, the result is the range text, a newline, then
 * the sale label and the new-collection label. With nothing applied, the result is an empty
 * string, which SwappingAccordion treats as no summary.
 */
@Composable
private fun PriceFilter.getSubtitle(): String {
    // The range text is produced only when hasAppliedRange is true. The destructuring into from
    // and to relies on the component1 and component2 helpers imported from utils.
    val rangeText = getCurrentRange()
        .takeIf { hasAppliedRange }
        ?.let { (from, to) ->
            stringResource(
                R.string.product_filters_priceFromTo_text,
                formatter(from),
                formatter(to),
            )
        }

    val saleLabels = buildList {
        if (saleOptions.onSale) add(stringResource(R.string.product_filters_prices_sales_checkbox))
        if (saleOptions.newCollection) add(stringResource(R.string.product_filters_prices_new_checkbox))
    }

    return listOfNotNull(rangeText, saleLabels.takeIf { it.isNotEmpty() }?.joinToString())
        .joinToString(separator = "\n")
}

/**
 * Returns null unless the state is Success with hasFilters, so the top bar has no subtitle during
 * loading or error. A count of 0 or less shows the no-results text. A count of 5 picks the plural
 * form for 5 and also fills 5 into the text.
 */
@Composable
private fun FiltersUiState.getSubtitle(): String? = (this as? Success)
    ?.takeIf { it.hasFilters }
    ?.let {
        when {
            it.count <= 0 -> stringResource(R.string.product_filters_noResults_text)
            else -> pluralStringResource(
                R.plurals.product_filters_results_number_text,
                it.count,
                it.count,
            )
        }
    }

/**
 * Wraps SecondaryAccordion for every section: the subtitle becomes the collapsed summary and
 * content becomes the expanded body.
 */
@Composable
private fun SwappingAccordion(
    title: String,
    expanded: Boolean,
    onExpandedChange: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    isEnabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    SecondaryAccordion(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        title = title,
        modifier = modifier.selectableGroup(),
        enabled = isEnabled,
        collapsedContent = subtitle
            ?.takeIf { it.isNotEmpty() } // Ignore empty labels
            ?.let {
                {
                    // The summary is cut at two lines with an ellipsis, which fits the at most
                    // two-line price summary. The test tag includes the section title so tests can
                    // target each section's summary.
                    Text(
                        text = it,
                        modifier = Modifier.testTag("filters:$title:applied"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            },
        expandedContent = content,
    )
}

/**
 * Recommended order shows no collapsed summary. Ascending and descending reuse the same label as
 * their radio button.
 */
@Composable
private fun SortMode.getSubtitle(): String? = when (this@getSubtitle) {
    SortMode.DEFAULT -> null

    SortMode.DESCENDING,
    SortMode.ASCENDING,
    -> stringResource(getOrderLabel())
}

/**
 * Maps each sort mode to a string resource id. Both the radio labels and the sort subtitle resolve
 * through this, so they always match.
 */
private fun SortMode.getOrderLabel(): Int = when (this) {
    SortMode.DEFAULT -> R.string.product_filters_orderBy_recommended_radiobutton
    SortMode.DESCENDING -> R.string.product_filters_orderBy_descendent_radiobutton
    SortMode.ASCENDING -> R.string.product_filters_orderBy_ascendent_radiobutton
}
